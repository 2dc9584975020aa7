/*
 * Builds one Retrofit instance for the market API and keeps it in a static field. The base URL is
 * validated, responses are converted with Gson, and requests go through a default OkHttpClient.
 * The first call to getRetrofit builds the instance, and later calls return it.
 */
package app.market;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

public class ApiProvider {
    public static Retrofit retrofit;

    // Lazily builds the shared client for the market endpoint.
    public static Retrofit getRetrofit() {
        if (retrofit == null) {
            // The system property market.baseUrl, when set, replaces the server's URL.
            String baseUrl = System.getProperty("market.baseUrl", "https://www.app-market.example/json_data/");
            Objects.requireNonNull(baseUrl, "baseUrl == null");
            // HttpUrl.parse returns null for text that is not an http or https URL, and that case
            // becomes an IllegalArgumentException.
            HttpUrl httpUrl = HttpUrl.parse(baseUrl);
            if (httpUrl == null) {
                throw new IllegalArgumentException("Illegal URL: " + baseUrl);
            }
            Objects.requireNonNull(httpUrl, "baseUrl == null");

            // A path ending in a slash has an empty last segment; for example, /json_data/ gives
            // the segments json_data and an empty string. Retrofit resolves relative endpoints
            // such as photography.php against this base.
            List<String> pathSegments = httpUrl.pathSegments();
            if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
                throw new IllegalArgumentException("baseUrl must end in /: " + httpUrl);
            }
            Gson gson = new Gson();
            GsonConverterFactory factory = GsonConverterFactory.create(gson);

            Objects.requireNonNull(factory, "factory == null");

            if (httpUrl == null) {
                throw new IllegalStateException("Base URL required.");
            }
            OkHttpClient client = new OkHttpClient();
            // Callbacks run on the main thread, as on Android.
            Executor callbackExecutor = new Handler(Looper.getMainLooper())::post;
            // The callback executor posts Callback methods to the main looper, so MarketCallback
            // can touch views directly.
            Retrofit.Builder builder = new Retrofit.Builder().client(client).baseUrl(httpUrl).callbackExecutor(callbackExecutor);
            retrofit = builder.addConverterFactory(factory).build();
        }
        return retrofit;
    }
}
