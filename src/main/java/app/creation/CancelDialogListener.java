/*
 * Cancels the delete confirmation dialog when No is pressed. The DeleteClickListener argument is
 * not stored.
 */
package app.creation;

import android.content.DialogInterface;

public class CancelDialogListener implements android.content.DialogInterface.OnClickListener {
    public CancelDialogListener(DeleteClickListener deleteClickListener) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
