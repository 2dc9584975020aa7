/*
 * TimerTask that polls Google_Intertitial's showRequested and pendingShow flags. When they allow
 * it, it clears both, cancels its Timer and starts EditSelectImageActivity from
 * BasicImageActivity. BasicImageActivity is left open.
 */
package app.crop;

import android.content.Intent;

import com.bramerel.editor.sweetselfie.selfiemaster.camera.Crop.BasicImageActivity;
import com.bramerel.editor.sweetselfie.selfiemaster.camera.Sticker.EditSelectImageActivity;
import com.ru.admaster.Google_Intertitial;

import java.util.Timer;
import java.util.TimerTask;

public class EditOpenTask extends TimerTask {
    public final BasicImageActivity activity;
    public final Timer timer;

    public EditOpenTask(BasicImageActivity activity, Timer timer) {
        this.activity = activity;
        this.timer = timer;
    }

    @Override
    public void run() {
        Intent intent;
        // Waiting continues only while showRequested is true and pendingShow is false. In every
        // other case both branches below run identical steps.
        if (Google_Intertitial.showRequested) {
            if (!Google_Intertitial.pendingShow) {
                return;
            }
            Google_Intertitial.pendingShow = false;
            Google_Intertitial.showRequested = false;
            // Cancelling the Timer stops this task from running again, so the editor is started
            // once.
            this.timer.cancel();
            intent = new Intent(this.activity, EditSelectImageActivity.class);
            this.activity.startActivity(intent);
            return;
        }
        Google_Intertitial.pendingShow = false;
        Google_Intertitial.showRequested = false;
        this.timer.cancel();
        intent = new Intent(this.activity, EditSelectImageActivity.class);
        this.activity.startActivity(intent);
    }
}
