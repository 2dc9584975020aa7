/*
 * Gives subclasses a helper that checks one runtime permission and asks for it when missing, and
 * routes the matching result to onPermissionResult. ensurePermission and
 * onRequestPermissionsResult share request code 52. setFullscreen hides the title bar and the
 * status bar.
 */
package com.bramerel.editor.sweetselfie.selfiemaster.camera.Sticker;

import android.content.pm.PackageManager;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class BaseImageActivity extends AppCompatActivity {


    /**
     * Checks the permission and requests it when it is not granted yet.
     */
    public boolean ensurePermission(String permission) {
        // Returns the current state only; a request made here reports back later through
        // onRequestPermissionsResult.
        boolean hasPermission = ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
        if (!hasPermission) {
            ActivityCompat.requestPermissions(this,
                    new String[]{permission},
                    52);
        }

        return hasPermission;
    }

    /**
     * handle the permission result callback
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Results for other request codes, or empty arrays from a cancelled request, are dropped.
        // Only the first permission reaches onPermissionResult.
        if (requestCode == 52 && grantResults.length > 0 && permissions.length > 0) {
            onPermissionResult(grantResults[0] == PackageManager.PERMISSION_GRANTED,
                    permissions[0]);
        }
    }

    /**
     * Does nothing by default, so a subclass that does not override it ignores the result.
     */
    public void onPermissionResult(boolean hasPermission, String permission) {
        // override by subclasses
    }

    public void setFullscreen() {
        // The window feature must be requested before the content view is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }


}
