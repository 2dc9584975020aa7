/*
 * Deny button of the storage rationale dialog. It casts its request to
 * PermissionHelper.PermissionCallback and calls the empty cancel, so no crop starts. The fragment
 * argument is not stored.
 */
package app.crop;

import android.content.DialogInterface;

import androidx.annotation.NonNull;

import permissions.dispatcher.PermissionRequest;

public class PermissionRationaleDenyListener implements android.content.DialogInterface.OnClickListener {
    public final PermissionRequest callback;

    public PermissionRationaleDenyListener(CropFragment fragment, PermissionRequest callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(@NonNull DialogInterface dialog, int which) {
        ((PermissionHelper.PermissionCallback) this.callback).cancel();
    }
}
