package app.editing;

import com.ru.admaster.Google_Intertitial;

import java.util.Timer;
import java.util.TimerTask;

public class FinishTimerTask extends TimerTask {
    /**
     * Gives access to the activity that is finished once the ad flags allow it.
     */
    public final InterstitialClickListener listener;
    public final Timer timer;

    public FinishTimerTask(InterstitialClickListener listener, Timer timer) {
        this.listener = listener;
        this.timer = timer;
    }

    // Finishes the activity once no ad is pending or the pending one has been handled.
    @Override
    public void run() {
        if (!Google_Intertitial.showRequested || Google_Intertitial.pendingShow) {
            Google_Intertitial.pendingShow = false;
            Google_Intertitial.showRequested = false;
            // Cancelled before finishing, so finish is called only once.
            timer.cancel();
            listener.activity.finish();
        }
    }
}
