package app.crop;

import android.net.Uri;

import com.bramerel.editor.sweetselfie.selfiemaster.camera.Crop.BasicImageActivity;
import com.isseiaoki.simplecropview.callback.SaveCallback;

/**
 * Hands the saved crop to the activity, which keeps it and opens the editor; errors are dropped.
 */
public class CropSavedListener implements SaveCallback {
    public final CropFragment fragment;

    public CropSavedListener(CropFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Uri saved) {
        ((BasicImageActivity) this.fragment.getActivity()).loadSourceImage(saved);
    }

    @Override
    public void onError(Throwable e) {
    }
}
