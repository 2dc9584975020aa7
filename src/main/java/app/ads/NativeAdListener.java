package app.ads;

import com.google.android.gms.ads.AdListener;

/**
 * Listens to the native ad request; refreshAd reads the loader's state itself.
 */
public class NativeAdListener extends AdListener {
}
