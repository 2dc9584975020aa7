/*
 * Run every 3 ms by AdClickListener's Timer. Once the Google_Intertitial flags allow it, it clears
 * them, cancels that Timer and finishes BasicImageActivity.
 */
package app.crop;

import com.ru.admaster.Google_Intertitial;

import java.util.Timer;
import java.util.TimerTask;

public class FinishTask extends TimerTask {
    public final AdClickListener listener;
    public final Timer timer;

    public FinishTask(AdClickListener listener, Timer timer) {
        this.listener = listener;
        this.timer = timer;
    }

    @Override
    public void run() {
        // Returns early only while showRequested is true and pendingShow is false. Otherwise it
        // falls through to finish.
        if (Google_Intertitial.showRequested) {
            if (!Google_Intertitial.pendingShow) {
                return;
            }
        }
        Google_Intertitial.pendingShow = false;
        Google_Intertitial.showRequested = false;
        this.timer.cancel();
        this.listener.activity.finish();
    }
}
