package app.ads;

import com.google.android.gms.ads.AdListener;

/**
 * Listens to the interstitial's load; showAd checks isLoaded itself, so nothing is done here.
 */
public class AdLoadListener extends AdListener {
}
