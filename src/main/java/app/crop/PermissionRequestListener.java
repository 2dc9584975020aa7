/*
 * Allow button of the storage rationale dialog. It reads the fragment from the
 * PermissionCallback's weak reference and, if it is still alive, requests storage permission with
 * code 0. PermissionHelper.onPermissionResult turns a grant of that code into startCrop.
 */
package app.crop;

import android.content.DialogInterface;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import permissions.dispatcher.PermissionRequest;

public class PermissionRequestListener implements android.content.DialogInterface.OnClickListener {
    public final PermissionRequest callback;

    public PermissionRequestListener(CropFragment fragment, PermissionRequest callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(@NonNull DialogInterface dialog, int which) {
        // The cast needs the PermissionCallback built by checkStoragePermission. Any other
        // PermissionRequest would throw ClassCastException.
        Fragment fragment = ((PermissionHelper.PermissionCallback) this.callback).fragmentRef.get();
        if (fragment != null) {
            fragment.requestPermissions(PermissionHelper.permissions, 0);
        }
    }
}
