/*
 * Ends AlbumActivity when its back control is tapped, which returns the user to the screen beneath
 * it in the back stack.
 */
package app.selfie.camera.gallery;

import android.view.View;

import com.bramerel.editor.sweetselfie.selfiemaster.camera.gallery.AlbumActivity;

/**
 * Closes the photo grid, back to the bucket list.
 */
public class AlbumBackClickListener implements View.OnClickListener {
    public final AlbumActivity activity;

    public AlbumBackClickListener(AlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
