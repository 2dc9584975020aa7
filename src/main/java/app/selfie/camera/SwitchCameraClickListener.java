/*
 * Switches between the device's cameras on a tap.
 */
package app.selfie.camera;

import android.hardware.Camera;
import android.view.View;

import com.bramerel.editor.sweetselfie.selfiemaster.camera.Camera.MyCameraActivity;

public class SwitchCameraClickListener implements View.OnClickListener {
    public final MyCameraActivity activity;

    public SwitchCameraClickListener(MyCameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // With a single camera the tap does nothing; otherwise the current camera is released
        // before switchCamera runs, so it is no longer held.
        if (Camera.getNumberOfCameras() > 1) {
            MyCameraActivity.releaseCamera(activity);
            activity.switchCamera();
        }
    }
}
