/*
 * Handles the JPEG bytes of a finished capture: decodes them, saves the result and moves on to the
 * folder screen.
 */
package app.selfie.camera;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.hardware.Camera;

import com.bramerel.editor.sweetselfie.selfiemaster.camera.Camera.GetFolderImageActivity;
import com.bramerel.editor.sweetselfie.selfiemaster.camera.Camera.MyCameraActivity;

public class PictureTakenCallback implements Camera.PictureCallback {
    public final MyCameraActivity activity;

    public PictureTakenCallback(MyCameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPictureTaken(byte[] data, Camera camera) {
        // decodeByteArray returns null for bytes it cannot decode; the result goes into the static
        // previewBitmap, which FolderClickListener reads and RetakeClickListener clears.
        MyCameraActivity.previewBitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        // Saving comes before the null check, so saveBitmap can be given null.
        activity.saveBitmap(MyCameraActivity.previewBitmap);
        // After a failed decode the camera screen stays open.
        if (MyCameraActivity.previewBitmap != null) {
            Intent intent = new Intent(activity, GetFolderImageActivity.class);
            activity.startActivity(intent);
            activity.finish();
        }
    }
}
