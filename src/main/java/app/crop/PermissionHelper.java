/*
 * Gates the crop on WRITE_EXTERNAL_STORAGE using PermissionsDispatcher utilities.
 * checkStoragePermission crops at once if the permission is granted. Otherwise it shows an
 * Allow/Deny rationale when the system asks for one, or requests the permission with code 0.
 * onPermissionResult, called from CropFragment, maps a granted code 0 to startCrop and a granted
 * code 1 to pickImage.
 */
package app.crop;

import android.Manifest;

import androidx.appcompat.app.AlertDialog;

import com.bramerel.editor.sweetselfie.selfiemaster.camera.R;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

import java.lang.ref.WeakReference;

public final class PermissionHelper {
    public static final String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Holds the fragment weakly, so a dialog still on screen does not keep a destroyed fragment
     * alive, and proceed does nothing once it is gone. cancel is empty, so Deny starts nothing.
     */
    static final class PermissionCallback implements PermissionRequest {
        public final WeakReference<CropFragment> fragmentRef;

        public PermissionCallback(CropFragment fragment, CropPlaceholder placeholder) {
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void proceed() {
            CropFragment fragment = this.fragmentRef.get();
            if (fragment != null) {
                fragment.requestPermissions(permissions, 0);
            }
        }

        @Override
        public void cancel() {
        }
    }

    public static void checkStoragePermission(CropFragment fragment) {
        if (PermissionUtils.hasSelfPermissions(fragment.getActivity(), permissions)) {
            fragment.startCrop();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(fragment, permissions)) {
            PermissionCallback callback = new PermissionCallback(fragment, null);
            // Not cancelable, so the dialog closes only through Allow, which requests code 0, or
            // Deny, which does nothing further.
            new AlertDialog.Builder(fragment.getActivity()).setPositiveButton(R.string.button_allow, new PermissionRequestListener(fragment, callback)).setNegativeButton(R.string.button_deny, new PermissionRationaleDenyListener(fragment, callback)).setCancelable(false).setMessage(R.string.permission_crop_rationale).show();
        } else {
            fragment.requestPermissions(permissions, 0);
        }
    }

    /**
     * Denied results are ignored, as are codes other than 0 and 1.
     */
    public static void onPermissionResult(CropFragment fragment, int requestCode, int[] result) {
        if (requestCode != 0) {
            if (requestCode == 1 && PermissionUtils.verifyPermissions(result)) {
                fragment.pickImage();
            }
        } else if (PermissionUtils.verifyPermissions(result)) {
            fragment.startCrop();
        }
    }
}
