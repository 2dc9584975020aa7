/*
 * Media scan listener that ignores the result, for callers that need a listener but no follow-up.
 */
package app.selfie.camera;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class EmptyScanListener implements
        MediaScannerConnection.OnScanCompletedListener {

    @Override
    public void onScanCompleted(String path, Uri uri) {
    }
}
