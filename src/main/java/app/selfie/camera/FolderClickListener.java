/*
 * Opens the folder screen from the camera screen and closes the camera screen.
 */
package app.selfie.camera;

import android.content.Intent;
import android.view.View;

import com.bramerel.editor.sweetselfie.selfiemaster.camera.Camera.GetFolderImageActivity;
import com.bramerel.editor.sweetselfie.selfiemaster.camera.Camera.MyCameraActivity;

public class FolderClickListener implements View.OnClickListener {
    public final MyCameraActivity activity;

    public FolderClickListener(MyCameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A capture sets previewBitmap, so after one the button does nothing until
        // RetakeClickListener sets it back to null.
        if (MyCameraActivity.previewBitmap == null) {
            Intent intent = new Intent(activity, GetFolderImageActivity.class);
            activity.startActivity(intent);
            activity.finish();
        }
    }
}
