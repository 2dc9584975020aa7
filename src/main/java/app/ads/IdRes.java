/*
 * Gives the ad view ids from the app's generated R class names inside the ads package, so ad code
 * reads IdRes fields instead of importing that R class.
 */
package app.ads;

import com.bramerel.editor.sweetselfie.selfiemaster.camera.R;

/**
 * The views NativeAdLoader looks up in the ad layouts.
 */
public final class IdRes {
    /**
     * Each field copies its R.id value unchanged, so both names refer to the same view.
     */
    public static final int ad_media = R.id.ad_media;
    public static final int ad_image = R.id.ad_image;
    public static final int ad_headline = R.id.ad_headline;
    public static final int ad_body = R.id.ad_body;
    public static final int ad_call_to_action = R.id.ad_call_to_action;
    public static final int ad_app_icon = R.id.ad_app_icon;
    public static final int ad_price = R.id.ad_price;
    public static final int ad_store = R.id.ad_store;
    public static final int image_banner = R.id.image_banner;
    public static final int ad_title = R.id.ad_title;
    public static final int ad_des = R.id.ad_des;
    public static final int install_now = R.id.install_now;
}
