/*
 * Takes the cropped bitmap from the crop view, writes it to the app's external Pictures folder,
 * and reports either the file's URI or the write error to the fragment's save callback.
 */
package app.crop;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import com.isseiaoki.simplecropview.callback.CropCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Crop errors are dropped without logging or feedback.
 */
public class CropResultListener implements CropCallback {
    public final CropFragment fragment;

    public CropResultListener(CropFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Saves the cropped picture in the fragment's format and hands the file to the save callback.
     */
    @Override
    public void onSuccess(Bitmap cropped) {
        Bitmap.CompressFormat format = CropFragment.getFormat(this.fragment);
        File dir = this.fragment.requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // The name carries the save time in milliseconds and the extension that getMimeType gives
        // for the format, e.g. crop_1234.<extension>.
        File file = new File(dir, "crop_" + System.currentTimeMillis() + "." + CropFragment.getMimeType(format));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 100 asks for full detail, and the PNG format ignores this value.
            cropped.compress(format, 100, out);
        } catch (IOException e) {
            CropFragment.getSaveCallback(this.fragment).onError(e);
            // Returning here means the save callback never hears both an error and a success for
            // one crop.
            return;
        }
        CropFragment.getSaveCallback(this.fragment).onSuccess(Uri.fromFile(file));
    }

    @Override
    public void onError(Throwable e) {
    }
}
