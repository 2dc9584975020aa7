package app.crop;

import android.net.Uri;

import com.bramerel.editor.sweetselfie.selfiemaster.camera.Crop.BasicImageActivity;

/**
 * Hands the saved crop to the activity, which keeps it and opens the editor; errors are dropped.
 */
public class CropLoadErrorListener implements c.g.a.b.d_2 {
    public final CropFragment fragment;

    public CropLoadErrorListener(CropFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Uri saved) {
        ((BasicImageActivity) this.fragment.getActivity()).loadSourceImage(saved);
    }

    @Override
    public void a(Throwable e) {
    }
}
