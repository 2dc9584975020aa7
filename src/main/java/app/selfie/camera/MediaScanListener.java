package app.selfie.camera;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

import com.bramerel.editor.sweetselfie.selfiemaster.camera.Camera.MyCameraActivity;

/**
 * Scan completion callback for the rescan of the photo folder that MyCameraActivity.saveBitmap
 * asks for after a failed write; it logs what the scanner indexed.
 */
public final class MediaScanListener implements
        MediaScannerConnection.OnScanCompletedListener {
    public final MyCameraActivity activity;

    public MediaScanListener(MyCameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        Log.d("TAG", "Scanned::--->" + path + " " + uri);
    }
}
