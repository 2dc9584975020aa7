/* Stand-in for the Google Mobile Ads SDK (not served): no ad server, so every load reports "no fill". */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private String adUnitId;
    private final AdListener[] adListener = new AdListener[1];

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener[0] = adListener;
    }

    public void loadAd(AdRequest request) {
        NoFill.report(adListener, () -> { });
    }

    /** No ad ever arrives. */
    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
