/*
 * Keeps one shared interstitial ad in static state: showAd shows it if it has loaded, or else
 * starts a new load and returns without showing anything.
 */
package com.ru.admaster;

import android.app.Activity;
import android.content.Context;

import app.ads.AdConfig;
import app.ads.AdShowCallback;
import app.ads.AdLoadListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Google_Intertitial extends Activity {
    public static InterstitialAd interstitialAd;
    public static boolean pendingShow;
    public static boolean showRequested;

    public static void loadAd(Context context) {
        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(AdConfig.adUnitId);
        interstitialAd.loadAd(new AdRequest.Builder().build());
        // The load listener is set after the load request starts.
        interstitialAd.setAdListener(new AdLoadListener());
    }

    public static void showAd(Activity activity) {
        // Reset on every call, so it ends true only when show() was reached.
        showRequested = false;
        if (interstitialAd == null || !interstitialAd.isLoaded()) {
            loadAd(activity);
            return;
        }
        interstitialAd.show();
        showRequested = true;
        pendingShow = false;
        // After showing, AdShowCallback replaces the load listener.
        interstitialAd.setAdListener(new AdShowCallback(activity));
    }

}
