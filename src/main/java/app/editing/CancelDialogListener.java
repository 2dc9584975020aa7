/*
 * Closes the supplied AlertDialog when the clicked view fires; cancel() also runs any cancel
 * listener set on the dialog before it is dismissed.
 */
package app.editing;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.bramerel.editor.sweetselfie.selfiemaster.camera.Sticker.EditSelectImageActivity;

public class CancelDialogListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public CancelDialogListener(EditSelectImageActivity activity, AlertDialog dialog) {
        this.dialog = dialog;

    }

    @Override
    public void onClick(View v) {
        dialog.cancel();
    }
}
