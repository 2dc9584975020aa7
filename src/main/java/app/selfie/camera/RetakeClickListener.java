/*
 * Throws away the current capture and goes back to the camera screen.
 */
package app.selfie.camera;

import android.content.Intent;
import android.view.View;

import com.bramerel.editor.sweetselfie.selfiemaster.camera.Camera.GetFolderImageActivity;
import com.bramerel.editor.sweetselfie.selfiemaster.camera.Camera.MyCameraActivity;

public class RetakeClickListener implements View.OnClickListener {
    public final GetFolderImageActivity activity;

    public RetakeClickListener(GetFolderImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Both shared statics are reset first, so the camera screen starts with no photo and the
        // folder button works again.
        GetFolderImageActivity.imageItems.clear();
        MyCameraActivity.previewBitmap = null;
        Intent intent = new Intent(activity, MyCameraActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
