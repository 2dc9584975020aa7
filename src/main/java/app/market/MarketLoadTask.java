/*
 * Runnable that starts loading the market apps when the activity is not already waiting on a
 * remote load, the device is online and topApps is still empty.
 */
package app.market;

import app.MarketUtils;

import com.bramerel.editor.sweetselfie.selfiemaster.camera.Market.MarketActivity;

public class MarketLoadTask implements Runnable {
    public final MarketActivity activity;

    public MarketLoadTask(MarketActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Any exception from the load call is swallowed, so a failed start leaves the lists as
        // they were.
        if (!activity.remoteLoadPending && MarketUtils.isOnline(activity))
            try {
                if (MarketUtils.topApps.size() == 0) {
                    MarketActivity.loadMarketApps(activity);
                }
            } catch (Exception ignored) {
            }
    }
}
