package com.bramerel.editor.sweetselfie.selfiemaster.camera;

import android.app.Application;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import app.ads.AdConfig;

/**
 * The application every screen casts getApplication() to for its banner.
 */
public class App extends Application {

    /**
     * Puts a banner into the layout, in place of the one a previous resume put there.
     */
    public void attachAdView(LinearLayout layout) {
        AdView adView = new AdView(this);
        adView.setAdUnitId(AdConfig.adUnitId);
        layout.removeAllViews();
        layout.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }
}
