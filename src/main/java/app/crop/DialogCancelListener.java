/*
 * Cancels the AlertDialog it was built with on click, which also runs the dialog's cancel listener
 * if one is set. The activity argument is not stored.
 */
package app.crop;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.bramerel.editor.sweetselfie.selfiemaster.camera.Crop.BasicImageActivity;

public class DialogCancelListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public DialogCancelListener(BasicImageActivity activity, AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.cancel();
    }
}
