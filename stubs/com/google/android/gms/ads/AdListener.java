/* Stand-in for the Google Mobile Ads SDK (not served): no ad server, so every load reports "no fill". */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }
}
