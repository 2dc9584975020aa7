/* Stand-in for the Google Mobile Ads SDK (not served): no ad server, so every load reports "no fill". */
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** A banner's place on the screen; with no fill it stays empty. */
public class AdView extends FrameLayout {
    private String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
    }
}
