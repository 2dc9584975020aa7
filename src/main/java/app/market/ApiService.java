/*
 * Declares the single GET request, resolved against the Retrofit base URL, whose JSON body is read
 * as a MarketResponse.
 */
package app.market;

import retrofit2.Call;
import retrofit2.http.GET;

public interface ApiService {
    @GET("photography.php")
    Call<MarketResponse> loadPhotography();
}
