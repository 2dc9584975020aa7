/*
 * Handles the apply button by storing the image to carry forward in
 * FilterImageActivity.galleryBitmap, requesting an interstitial, then starting AdRedirectTask on a
 * fresh Timer.
 */
package app.filter.ui;

import android.graphics.Bitmap;
import android.view.View;

import com.bramerel.editor.sweetselfie.selfiemaster.camera.Filter.FilterImageActivity;
import com.ru.admaster.Google_Intertitial;

import java.util.Timer;

public class ApplyFilterClickListener
  implements View.OnClickListener
{
  public final FilterImageActivity activity;
  
  public ApplyFilterClickListener(FilterImageActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onClick(View v)
  {
    // A filtered result wins and is copied into a mutable ARGB_8888 bitmap; otherwise the original
    // is stored by reference, and if both are null galleryBitmap keeps its old value.
    if (FilterImageActivity.getFilteredCopy(this.activity) != null)
    {
      FilterImageActivity.galleryBitmap = FilterImageActivity.getFilteredCopy(this.activity).copy(Bitmap.Config.ARGB_8888, true);
    }
    else if (FilterImageActivity.getOriginalBitmap(this.activity) != null)
    {
      FilterImageActivity.galleryBitmap = FilterImageActivity.getOriginalBitmap(this.activity);
    }
    Google_Intertitial.showAd(this.activity);
    Timer timer = new Timer();
    // No initial delay and a 3 ms period, so the flags are checked almost continuously until the
    // task cancels this timer.
    timer.scheduleAtFixedRate(new AdRedirectTask(this, timer), 0L, 3L);
  }
}
