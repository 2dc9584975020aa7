/*
 * Displays a native ad, or a fallback house ad, inside containers the caller supplies, and keeps
 * requesting new native ads. The state lives in static fields shared across calls. requestAd
 * builds a new loader and starts an asynchronous load, nativeAd holds an ad that is ready to show,
 * and the loader's loading flag tells refreshAd whether a request is still running. refreshAd is
 * the entry point: it renders nativeAd through showNativeAd and clears it, or, when no ad is ready
 * and no load is running, shows a random house ad through showBigAd; both paths then call
 * requestAd.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Every member is static, and each method takes the Activity it needs as a parameter.
 */
public class NativeAdLoader extends Activity {
    public static LinearLayout bigAdView;
    /**
     * The ad waiting to be shown; showNativeAd reads it without a null check, and refreshAd clears
     * it after a successful render so the same ad is shown once.
     */
    public static UnifiedNativeAd nativeAd;
    /**
     * Replaced by each requestAd call; refreshAd reads its isLoading flag to avoid starting a
     * second request while one is pending.
     */
    public static AdLoader adLoader;
    public static AdLoader.Builder adLoaderBuilder;

    public static void showNativeAd(Activity activity, FrameLayout frameLayout) {
        UnifiedNativeAdView unifiedNativeAdView = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(LayoutRes.google_native, null);
        UnifiedNativeAd unifiedNativeAd = nativeAd;
        // Fails if nativeAd is null, which is why refreshAd only calls this method after checking
        // the field.
        VideoController videoController = unifiedNativeAd.getVideoController();
        videoController.setVideoLifecycleCallbacks(new VideoCallbacks());
        MediaView mediaView = (MediaView) unifiedNativeAdView.findViewById(IdRes.ad_media);
        ImageView imageView = (ImageView) unifiedNativeAdView.findViewById(IdRes.ad_image);
        // Video ads get the MediaView and hide the ImageView; other ads do the reverse, so only
        // one media slot is ever visible.
        if (videoController.hasVideoContent()) {
            unifiedNativeAdView.setMediaView(mediaView);
            imageView.setVisibility(View.GONE);
        } else {
            unifiedNativeAdView.setImageView(imageView);
            mediaView.setVisibility(View.GONE);
            List<NativeAd.Image> images = unifiedNativeAd.getImages();
            // An empty image list makes get(0) throw; the exception is swallowed, so the ImageView
            // just stays blank and the rest of the ad still renders.
            try {
                imageView.setImageDrawable(images.get(0).getDrawable());
            } catch (Exception e) {
            }
        }
        unifiedNativeAdView.setHeadlineView(unifiedNativeAdView.findViewById(IdRes.ad_headline));
        unifiedNativeAdView.setBodyView(unifiedNativeAdView.findViewById(IdRes.ad_body));
        unifiedNativeAdView.setCallToActionView(unifiedNativeAdView.findViewById(IdRes.ad_call_to_action));
        unifiedNativeAdView.setIconView(unifiedNativeAdView.findViewById(IdRes.ad_app_icon));
        unifiedNativeAdView.setPriceView(unifiedNativeAdView.findViewById(IdRes.ad_price));
        unifiedNativeAdView.setStoreView(unifiedNativeAdView.findViewById(IdRes.ad_store));
        ((TextView) unifiedNativeAdView.getHeadlineView()).setText(unifiedNativeAd.getHeadline());
        ((TextView) unifiedNativeAdView.getBodyView()).setText(unifiedNativeAd.getBody());
        ((Button) unifiedNativeAdView.getCallToActionView()).setText(unifiedNativeAd.getCallToAction());
        // A null icon hides the icon completely (GONE). A missing price or store below only goes
        // INVISIBLE and keeps its space in the layout.
        if (unifiedNativeAd.getIcon() == null) {
            unifiedNativeAdView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) unifiedNativeAdView.getIconView()).setImageDrawable(unifiedNativeAd.getIcon().getDrawable());
            unifiedNativeAdView.getIconView().setVisibility(View.VISIBLE);
        }
        if (unifiedNativeAd.getPrice() == null) {
            unifiedNativeAdView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            unifiedNativeAdView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) unifiedNativeAdView.getPriceView()).setText(unifiedNativeAd.getPrice());
        }
        if (unifiedNativeAd.getStore() == null) {
            unifiedNativeAdView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            unifiedNativeAdView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) unifiedNativeAdView.getStoreView()).setText(unifiedNativeAd.getStore());
        }
        // Binds the ad only after every asset view above has been assigned and filled, so the view
        // registered for clicks and impressions is the complete one.
        unifiedNativeAdView.setNativeAd(unifiedNativeAd);
        // Clearing first means each call replaces the previous ad instead of stacking views.
        frameLayout.removeAllViews();
        frameLayout.addView(unifiedNativeAdView);
    }

    public static void requestAd(Activity activity) {
        adLoaderBuilder = new AdLoader.Builder(activity, AdConfig.adUnitId);
        adLoaderBuilder.forUnifiedNativeAd(new NativeAdLoadedListener());
        adLoaderBuilder.withAdListener(new NativeAdListener());
        adLoader = adLoaderBuilder.build();
        // The load is asynchronous; the result arrives later through the two listeners registered
        // above, not as a return value.
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    // Shows the loaded native ad, or a house ad while no request is running, then requests the next ad.
    public static void refreshAd(Activity activity, FrameLayout frameLayout, LinearLayout linearLayout) {
        if (nativeAd != null) {
            try {
                Log.e("janedoe: ", "false");
                showNativeAd(activity, frameLayout);
                adLoaderBuilder = null;
                nativeAd = null;
            } catch (Exception e) {
                return;
            }
        } else if (adLoader != null && !adLoader.isLoading()) {
            try {
                showBigAd(activity, linearLayout);
            } catch (Exception e) {
                return;
            }
        } else {
            // A load is still running, so the method returns without a second request.
            return;
        }
        try {
            requestAd(activity);
        } catch (Exception e) {
        }
    }

    public static void showBigAd(final Activity activity, LinearLayout linearLayout) {
        ArrayList<HouseAd> houseAds = AdConfig.houseAds;
        // A null or empty list leaves the container untouched.
        if (houseAds != null && houseAds.size() != 0) {
            // Inflating against the parent without attaching gives the view correct layout params,
            // and addView then attaches it once. Clearing first keeps one house ad across calls.
            bigAdView = (LinearLayout) LayoutInflater.from(activity).inflate(LayoutRes.app_big_ad, linearLayout, false);
            linearLayout.removeAllViews();
            linearLayout.addView(bigAdView);
            ImageView bannerImageView = (ImageView) bigAdView.findViewById(IdRes.image_banner);
            ImageView iconImageView = (ImageView) bigAdView.findViewById(IdRes.ad_app_icon);
            TextView titleTextView = (TextView) bigAdView.findViewById(IdRes.ad_title);
            TextView descriptionTextView = (TextView) bigAdView.findViewById(IdRes.ad_des);
            Button button = (Button) bigAdView.findViewById(IdRes.install_now);
            // Picks an index from 0 to size minus 1; with 3 house ads, i is 0, 1 or 2, and the
            // same i selects the image, icon, text and install target.
            int i = new Random().nextInt(AdConfig.houseAds.size());
            Glide.with(activity).load(AdConfig.houseAds.get(i).imageUrl).into(bannerImageView);
            Glide.with(activity).load(AdConfig.houseAds.get(i).iconUrl).into(iconImageView);
            // Concatenating with "" turns a null title or description into the text "null" instead
            // of throwing.
            titleTextView.setText("" + AdConfig.houseAds.get(i).title);
            descriptionTextView.setText("" + AdConfig.houseAds.get(i).description);

            button.setOnClickListener(new InstallClickListener(i, activity));
        }
    }

}
