package app.ads;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

/**
 * Keeps the loaded native ad for the next refreshAd.
 */
public class NativeAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        NativeAdLoader.nativeAd = unifiedNativeAd;
    }
}
