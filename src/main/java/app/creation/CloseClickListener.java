/*
 * Finishes the given CreationClickActivity on click, which returns to the activity beneath it.
 */
package app.creation;

import android.view.View;

import com.bramerel.editor.sweetselfie.selfiemaster.camera.Creation.CreationClickActivity;

public class CloseClickListener implements View.OnClickListener {
    public final CreationClickActivity activity;

    public CloseClickListener(CreationClickActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
