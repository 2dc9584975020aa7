/*
 * Timer task that finishes the market activity once the interstitial flags allow it.
 */
package app.market;

import com.bramerel.editor.sweetselfie.selfiemaster.camera.Market.MarketActivity;
import com.ru.admaster.Google_Intertitial;

import java.util.Timer;
import java.util.TimerTask;

public class MarketFinishTask extends TimerTask {
    public final MarketActivity activity;
    public final Timer timer;

    public MarketFinishTask(MarketActivity activity, Timer timer) {
        this.activity = activity;
        this.timer = timer;
    }

    // Finishes the activity once no ad is pending or the pending one has been handled.
    @Override
    public void run() {
        // It passes when no show was requested, or when one was requested and pendingShow is
        // already true.
        if (!Google_Intertitial.showRequested || Google_Intertitial.pendingShow) {
            Google_Intertitial.pendingShow = false;
            Google_Intertitial.showRequested = false;
            // Cancelling stops later ticks, so finish runs once.
            timer.cancel();
            activity.finish();
        }
    }
}
