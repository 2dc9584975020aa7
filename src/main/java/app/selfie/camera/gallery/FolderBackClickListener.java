package app.selfie.camera.gallery;

import android.view.View;

import com.bramerel.editor.sweetselfie.selfiemaster.camera.gallery.FolderActivity;

/**
 * Closes the bucket list, back to the screen that opened it.
 */
public class FolderBackClickListener implements View.OnClickListener {
    public final FolderActivity activity;

    public FolderBackClickListener(FolderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
