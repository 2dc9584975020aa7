/*
 * Waits for the interstitial ad to finish, then opens EditSelectImageActivity and closes the
 * preview screen. ShowInterstitialClickListener schedules it every 3 ms on a java.util.Timer, so
 * it runs on the timer's thread and shares the ad helper's showRequested and pendingShow flags
 * with the other interstitial tasks.
 */
package app.selfie.camera;

import android.content.Intent;

import com.bramerel.editor.sweetselfie.selfiemaster.camera.Sticker.EditSelectImageActivity;
import com.ru.admaster.Google_Intertitial;

import java.util.Timer;
import java.util.TimerTask;

public class InterstitialEditTask extends TimerTask {
    public final Timer timer;

    public final ShowInterstitialClickListener clickListener;

    public InterstitialEditTask(ShowInterstitialClickListener clickListener, Timer timer) {
        this.clickListener = clickListener;
        this.timer = timer;
    }

    @Override
    public void run() {
        // A requested show with pendingShow still false means no move yet; the run returns and the
        // timer retries 3 ms later.
        if (Google_Intertitial.showRequested) {
            if (!Google_Intertitial.pendingShow) return;
            // Both flags go back to false before the screen changes, ready for the next ad click.
            Google_Intertitial.pendingShow = false;
            Google_Intertitial.showRequested = false;
            // Cancelling here keeps later runs from opening the screen a second time.
            timer.cancel();
            Intent intent = new Intent(clickListener.activity, EditSelectImageActivity.class);
            clickListener.activity.startActivity(intent);
            clickListener.activity.finish();
        } else {
            Google_Intertitial.pendingShow = false;
            Google_Intertitial.showRequested = false;
            timer.cancel();
            Intent intent = new Intent(clickListener.activity, EditSelectImageActivity.class);
            clickListener.activity.startActivity(intent);
            clickListener.activity.finish();
        }
    }
}
