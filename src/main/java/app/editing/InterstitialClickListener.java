/*
 * Reacts to a click by requesting an interstitial and then polling every 3 ms with a
 * FinishTimerTask, which finishes the activity once the ad flags allow it.
 */
package app.editing;

import android.view.View;

import com.bramerel.editor.sweetselfie.selfiemaster.camera.Sticker.EditSelectImageActivity;
import com.ru.admaster.Google_Intertitial;

import java.util.Timer;

public class InterstitialClickListener implements View.OnClickListener {
    public final EditSelectImageActivity activity;

    public InterstitialClickListener(EditSelectImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Google_Intertitial.showAd(this.activity);
        Timer timer = new Timer();
        // The timer is passed into the task so the task can cancel it when it finishes the
        // activity.
        timer.scheduleAtFixedRate(new FinishTimerTask(this, timer), 0, 3);
    }
}
