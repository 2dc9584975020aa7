package app.res;

import com.bramerel.editor.sweetselfie.selfiemaster.camera.R;

/**
 * Dimension resource ids, like DrawableRes and StringRes.
 */
public final class DimenRes {

    public static final int thumbnail_size = R.dimen.thumbnail_size;
}
