package app.selfie.camera;

import android.view.View;

import com.bramerel.editor.sweetselfie.selfiemaster.camera.Camera.MyPrviewImageActivity;
import com.ru.admaster.Google_Intertitial;

import java.util.Timer;

public class CropClickListener implements View.OnClickListener {
    public final MyPrviewImageActivity activity;

    public CropClickListener(MyPrviewImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The button takes no second tap: the screen finishes once the next one opens.
        v.setEnabled(false);
        Google_Intertitial.showAd(activity);
        Timer timer = new Timer();
        // Each click starts its own timer, ticking every 3 ms until the task cancels it.
        timer.scheduleAtFixedRate(new InterstitialCropTask(this, timer), 0, 3L);
    }
}
