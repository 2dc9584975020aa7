package app.market;

import i.b_2;

public interface ApiService {
    /**
     * Relative path, resolved against the base URL that ApiProvider requires to end in "/".
     */
    @i.b.k("photography.php")
    b_2<MarketResponse> loadPhotography();
}
