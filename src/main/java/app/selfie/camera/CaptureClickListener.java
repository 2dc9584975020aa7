/*
 * Takes a photo when the capture button is tapped.
 */
package app.selfie.camera;

import android.hardware.Camera.PictureCallback;
import android.view.View;

import com.bramerel.editor.sweetselfie.selfiemaster.camera.Camera.MyCameraActivity;

public class CaptureClickListener implements View.OnClickListener {
    public final MyCameraActivity activity;

    public CaptureClickListener(MyCameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A new callback is built and stored on the activity on every tap, then read back, so the
        // camera calls whatever callback the activity holds.
        PictureCallback myCallBack = MyCameraActivity.createPictureCallback(activity);
        MyCameraActivity.setPictureCallback(activity, myCallBack);
        try {
            // The callback goes in the JPEG slot; a RuntimeException from takePicture drops the
            // tap with nothing shown.
            MyCameraActivity.getCamera(activity).takePicture(null, null, MyCameraActivity.getPictureCallback(activity));
        } catch (RuntimeException ignored) {
        }
    }
}
