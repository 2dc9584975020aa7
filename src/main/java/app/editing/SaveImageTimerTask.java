/*
 * Runs on each Timer tick and opens SaveImageActivity from the editing activity once the
 * interstitial flags allow it. It resets both flags and cancels its timer at that point, so the
 * screen opens once.
 */
package app.editing;

import android.content.Intent;

import com.bramerel.editor.sweetselfie.selfiemaster.camera.SaveImageActivity;
import com.ru.admaster.Google_Intertitial;

import java.util.Timer;
import java.util.TimerTask;

public class SaveImageTimerTask extends TimerTask {
    public final EditSelectCallback callback;
    public final Timer timer;

    public SaveImageTimerTask(EditSelectCallback callback, Timer timer) {
        this.callback = callback;
        this.timer = timer;
    }

    // Opens the save screen once no ad is pending or the pending one has been handled.
    @Override
    public void run() {
        // While a show is requested, ticks do nothing until pendingShow becomes true.
        if (Google_Intertitial.showRequested) {
            if (Google_Intertitial.pendingShow) {
                Google_Intertitial.pendingShow = false;
                Google_Intertitial.showRequested = false;
                timer.cancel();
                callback.activity.startActivity(new Intent(callback.activity, SaveImageActivity.class));
            }
        } else {
            // With no show requested, the screen opens on the first tick.
            Google_Intertitial.pendingShow = false;
            Google_Intertitial.showRequested = false;
            timer.cancel();
            callback.activity.startActivity(new Intent(callback.activity, SaveImageActivity.class));
        }
    }
}
