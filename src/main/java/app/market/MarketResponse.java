/*
 * Root of the market reply. Gson maps its data array into apps, which stays null when the key is
 * missing.
 */
package app.market;

import java.util.List;

public class MarketResponse {
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("data")
    public List<AppInfo> apps = null;

    public MarketResponse() {
    }
}
