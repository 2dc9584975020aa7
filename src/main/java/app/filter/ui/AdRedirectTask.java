/*
 * Runs on the Timer thread that ApplyFilterClickListener starts, polling two static flags on
 * Google_Intertitial and opening EditSelectImageActivity from the listener's activity once the
 * wait ends.
 */
package app.filter.ui;

import android.content.Intent;

import com.bramerel.editor.sweetselfie.selfiemaster.camera.Sticker.EditSelectImageActivity;
import com.ru.admaster.Google_Intertitial;

import java.util.Timer;
import java.util.TimerTask;

// Polls the interstitial flags and opens the sticker editor once it may move on.
public class AdRedirectTask
  extends TimerTask
{
  public final ApplyFilterClickListener owner;
  public final Timer timer;
  
  public AdRedirectTask(ApplyFilterClickListener owner, Timer timer)
  {
    this.owner = owner;
    this.timer = timer;
  }
  
  @Override
  public void run()
  {
    // The task keeps waiting only while showRequested is true and pendingShow is still false;
    // every other combination clears both flags and launches the editor.
    if (Google_Intertitial.showRequested)
    {
      if (!Google_Intertitial.pendingShow) {
        return;
      }
      Google_Intertitial.pendingShow = false;
      Google_Intertitial.showRequested = false;
      // Cancelling stops the next 3 ms tick, which would otherwise find both flags false and open
      // the editor a second time.
      this.timer.cancel();
      this.owner.activity.startActivity(new Intent(this.owner.activity, EditSelectImageActivity.class));
      return;
    }
    Google_Intertitial.pendingShow = false;
    Google_Intertitial.showRequested = false;
    this.timer.cancel();
    this.owner.activity.startActivity(new Intent(this.owner.activity, EditSelectImageActivity.class));
  }
}
