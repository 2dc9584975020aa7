/*
 * On click in BasicImageActivity, calls Google_Intertitial.showAd. It then runs FinishTask on a
 * new Timer every 3 ms until that task finishes the activity.
 */
package app.crop;

import android.view.View;

import com.bramerel.editor.sweetselfie.selfiemaster.camera.Crop.BasicImageActivity;
import com.ru.admaster.Google_Intertitial;

import java.util.Timer;

public class AdClickListener implements View.OnClickListener {
    public final BasicImageActivity activity;

    public AdClickListener(BasicImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Google_Intertitial.showAd(this.activity);
        Timer tt = new Timer();
        tt.scheduleAtFixedRate(new FinishTask(this, tt), 0, 3);
    }
}
