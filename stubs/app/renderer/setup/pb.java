/* Stand-in for the ad SDK's native ad class (not served), which NativeAdLoader casts a UnifiedNativeAd to. */
package app.renderer.setup;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public abstract class pb extends UnifiedNativeAd {
    /** The icon; null when the ad has none. */
    public Icon c_4;

    public static class Icon {
        public Drawable b;
    }
}
