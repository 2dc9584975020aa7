package app;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.market.AppInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Apps fetched from the market server, shared by the market screen: the top six and the rest.
 * Each list is also saved in preferences under its key for offline use.
 */
public class MarketUtils {
    public static List<AppInfo> topApps = new ArrayList<>();
    public static List<AppInfo> moreApps = new ArrayList<>();
    public static String topAppsKey = "top_apps";
    public static String moreAppsKey = "more_apps";

    public static boolean isOnline(Context context) {
        ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }
}
