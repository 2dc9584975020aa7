/*
 * One click handler for every crop toolbar button, chosen by the clicked view's id. Done goes
 * through PermissionHelper before cropping, and Back finishes the host activity. The two rotate
 * buttons turn the image by 90 degrees, and the rest set a crop mode or ratio on the fragment's
 * CropImageView.
 */
package app.crop;

import android.view.View;

import com.isseiaoki.simplecropview.CropImageView;
import com.bramerel.editor.sweetselfie.selfiemaster.camera.R;

public class CropToolbarClickListener implements View.OnClickListener {
    public final CropFragment fragment;

    public CropToolbarClickListener(CropFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.buttonDone1:
                // Cropping starts only inside PermissionHelper: at once if storage permission is
                // held, otherwise after a rationale dialog or a system request.
                PermissionHelper.checkStoragePermission(this.fragment);
                return;
            case R.id.buttonFitImage1:
                CropFragment.getCropView(this.fragment).setCropMode(CropImageView.CropMode.FIT_IMAGE);
                return;
            case R.id.buttonRotateLeft1:
                // Left uses the negative 90-degree step and right the positive one.
                CropFragment.getCropView(this.fragment).rotateImage(CropImageView.RotateDegrees.ROTATE_M90D);
                return;
            case R.id.buttonRotateRight1:
                CropFragment.getCropView(this.fragment).rotateImage(CropImageView.RotateDegrees.ROTATE_90D);
                return;
            case R.id.btn_back:
                this.fragment.getActivity().finish();
                return;
            case R.id.mbutton16_9:
                // The id suffix names the ratio as width_height: mbutton16_9 gives RATIO_16_9, and
                // mbutton1_1 gives SQUARE.
                CropFragment.getCropView(this.fragment).setCropMode(CropImageView.CropMode.RATIO_16_9);
                return;
            case R.id.mbutton1_1:
                CropFragment.getCropView(this.fragment).setCropMode(CropImageView.CropMode.SQUARE);
                return;
            case R.id.mbutton3_4:
                CropFragment.getCropView(this.fragment).setCropMode(CropImageView.CropMode.RATIO_3_4);
                return;
            case R.id.mbutton4_3:
                CropFragment.getCropView(this.fragment).setCropMode(CropImageView.CropMode.RATIO_4_3);
                return;
            case R.id.mbutton9_16:
                CropFragment.getCropView(this.fragment).setCropMode(CropImageView.CropMode.RATIO_9_16);
                return;
            case R.id.mbuttonCircle:
                CropFragment.getCropView(this.fragment).setCropMode(CropImageView.CropMode.CIRCLE);
                return;
            case R.id.mbuttonCustom:
                // Custom is a fixed 7:5 ratio set directly rather than through a CropMode
                // constant. For example, a frame 700 pixels wide is 500 pixels high.
                CropFragment.getCropView(this.fragment).setCustomRatio(7, 5);
                return;
            case R.id.mbuttonFree:
                CropFragment.getCropView(this.fragment).setCropMode(CropImageView.CropMode.FREE);
                return;
            case R.id.mbuttonShowCircleButCropAsSquare:
                CropFragment.getCropView(this.fragment).setCropMode(CropImageView.CropMode.CIRCLE_SQUARE);
                return;
            // Clicks from any other view are ignored.
            default:
                return;
        }
    }
}
