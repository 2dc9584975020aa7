/*
 * Polls Google_Intertitial's showRequested and pendingShow flags on a Timer thread. Once the flags
 * allow it, it opens CreationClickActivity from the adapter's context and finishes the current
 * activity. ItemClickListener creates the task and schedules it every 3 ms.
 */
package app.creation;

import android.app.Activity;
import android.content.Intent;

import com.bramerel.editor.sweetselfie.selfiemaster.camera.Creation.CreationClickActivity;
import com.ru.admaster.Google_Intertitial;

import java.util.Timer;
import java.util.TimerTask;

public class AdDelayedOpenTask extends TimerTask {
    public final ItemClickListener listener;
    public final Timer timer;

    public AdDelayedOpenTask(ItemClickListener listener, Timer timer) {
        this.listener = listener;
        this.timer = timer;
    }

    @Override
    public void run() {
        // Polling continues only while showRequested is true and pendingShow is false. If
        // showRequested is false, or both flags are true, the two branches below run the same
        // steps.
        if (Google_Intertitial.showRequested) {
            if (!Google_Intertitial.pendingShow) {
                return;
            }
            // Both flags are cleared so a later task starts without this round's state.
            Google_Intertitial.pendingShow = false;
            Google_Intertitial.showRequested = false;
            // Cancelling the Timer stops further runs, so the activity is started only once.
            this.timer.cancel();
            this.listener.adapter.context.startActivity(new Intent(this.listener.adapter.context, CreationClickActivity.class));
            ((Activity) this.listener.adapter.context).finish();
            return;
        }
        Google_Intertitial.pendingShow = false;
        Google_Intertitial.showRequested = false;
        this.timer.cancel();
        this.listener.adapter.context.startActivity(new Intent(this.listener.adapter.context, CreationClickActivity.class));
        ((Activity) this.listener.adapter.context).finish();
    }
}
