/* Stand-in for the Google Mobile Ads SDK (not served): no ad server, so every load reports "no fill". */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class AdLoader {
    private final AdListener[] adListener = new AdListener[1];
    private boolean loading;

    AdLoader(AdListener adListener) {
        this.adListener[0] = adListener;
    }

    public void loadAd(AdRequest request) {
        loading = true;
        NoFill.report(adListener, () -> loading = false);
    }

    public boolean isLoading() {
        return loading;
    }

    public static class Builder {
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
        }

        /**
         * Drops the listener, so it is never called; the real builder keeps it for loaded native
         * ads.
         */
        public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
            return this;
        }

        public Builder withAdListener(AdListener adListener) {
            this.adListener = adListener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(adListener);
        }
    }
}
