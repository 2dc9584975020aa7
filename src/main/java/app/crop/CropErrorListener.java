package app.crop;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Empty handler: crop errors are dropped without logging or feedback.
 */
public class CropErrorListener implements c.g.a.b.b_2 {
    public final CropFragment fragment;

    public CropErrorListener(CropFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Saves the cropped picture in the fragment's format and hands the file to the save callback.
     */
    @Override
    public void onSuccess(Bitmap cropped) {
        Bitmap.CompressFormat format = CropFragment.getFormat(this.fragment);
        File dir = this.fragment.requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File file = new File(dir, "crop_" + System.currentTimeMillis() + "." + CropFragment.getMimeType(format));
        try (FileOutputStream out = new FileOutputStream(file)) {
            cropped.compress(format, 100, out);
        } catch (IOException e) {
            CropFragment.getLoadErrorListener(this.fragment).a(e);
            return;
        }
        CropFragment.getLoadErrorListener(this.fragment).onSuccess(Uri.fromFile(file));
    }

    @Override
    public void a(Throwable e) {
    }
}
