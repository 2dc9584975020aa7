/*
 * Gives two layout ids from the app's R class names inside the ads package.
 */
package app.ads;

import com.bramerel.editor.sweetselfie.selfiemaster.camera.R;

/**
 * The ad layouts NativeAdLoader inflates.
 */
public final class LayoutRes {
    public static final int google_native = R.layout.google_native;
    public static final int app_big_ad = R.layout.app_big_ad;
}
