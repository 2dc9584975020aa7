package app.market;

import java.util.List;

public class MarketResponse {
    /**
     * Filled from the "data" key and null until set.
     */
    @c.f.c.a.a_2
    @c.f.c.a.c_2("data")
    public List<AppInfo> apps = null;

    public MarketResponse() {
    }
}
