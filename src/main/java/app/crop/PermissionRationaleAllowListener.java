package app.crop;

import android.content.DialogInterface;

import androidx.annotation.NonNull;

/**
 * PermissionHelper wires this to the deny button. The callback must be a PermissionCallback, or
 * the cast throws.
 */
public class PermissionRationaleAllowListener implements android.content.DialogInterface.OnClickListener {
    public final h.a.a_2 callback;

    public PermissionRationaleAllowListener(CropFragment fragment, h.a.a_2 callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(@NonNull DialogInterface dialog, int which) {
        ((PermissionHelper.PermissionCallback) this.callback).onRationaleAccepted();
    }
}
