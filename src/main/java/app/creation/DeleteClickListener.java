/*
 * Opens a Yes/No confirmation dialog for deleting the image at uri. Yes goes to
 * DeleteConfirmListener, which reads this listener's activity and uri. No goes to
 * CancelDialogListener, which just cancels the dialog.
 */
package app.creation;

import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.bramerel.editor.sweetselfie.selfiemaster.camera.Creation.CreationClickActivity;

public class DeleteClickListener implements View.OnClickListener {
    public final CreationClickActivity activity;
    public final Uri uri;

    public DeleteClickListener(CreationClickActivity activity, Uri uri) {
        this.activity = activity;
        this.uri = uri;
    }

    @Override
    public void onClick(View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
        builder.setTitle("Delete entry");
        builder.setMessage("Are you sure you want to delete?");
        builder.setPositiveButton("Yes", new DeleteConfirmListener(this));
        builder.setNegativeButton("No", new CancelDialogListener(this));
        builder.show();
    }
}
