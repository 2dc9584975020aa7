/*
 * Tests the interstitial helper Google_Intertitial, banner attaching in App, and NativeAdLoader
 * under Robolectric. Both helpers keep their state in static fields, so setUp clears those fields
 * before each test and builds a plain Activity to host the ads. The tests drive loads by idling
 * the main looper, which lets the ad requests finish without a fill.
 */
package com.bramerel.editor.sweetselfie.selfiemaster.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ads.AdConfig;
import app.ads.HouseAd;
import app.ads.NativeAdLoader;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.ru.admaster.Google_Intertitial;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private Activity activity;

    @Before
    public void setUp() {
        // showRequested starts true so the first test can see showAd set it to false.
        Google_Intertitial.interstitialAd = null;
        Google_Intertitial.showRequested = true;
        Google_Intertitial.pendingShow = false;
        NativeAdLoader.adLoader = null;
        NativeAdLoader.nativeAd = null;
        AdConfig.houseAds.clear();
        // setup() runs the activity through create, start and resume.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void showAdWithNoAdReadyStartsALoadAndLeavesShowRequestedFalse() {
        // No ad is loaded, so showAd creates a new InterstitialAd and starts loading it.
        Google_Intertitial.showAd(activity);
        InterstitialAd first = Google_Intertitial.interstitialAd;
        assertNotNull(first);
        assertFalse(Google_Intertitial.showRequested);
        // Idling the main looper lets the load finish, and here it brings no ad.
        shadowOf(Looper.getMainLooper()).idle();
        // no fill: the next request loads again instead of showing
        Google_Intertitial.showAd(activity);
        // A different InterstitialAd object shows that showAd started another load rather than
        // showing the empty one.
        assertTrue(Google_Intertitial.interstitialAd != first);
        assertFalse(Google_Intertitial.showRequested);
    }

    @Test
    public void attachAdViewPutsOneBannerIntoTheLayout() {
        LinearLayout layout = new LinearLayout(activity);
        App app = (App) RuntimeEnvironment.getApplication();
        // The method is called twice on the same layout, and the banner must not be added a second
        // time.
        app.attachAdView(layout);
        app.attachAdView(layout);
        assertEquals(1, layout.getChildCount());
        assertTrue(layout.getChildAt(0) instanceof AdView);
    }

    @Test
    public void refreshAdRequestsANativeAdAndShowsNoHouseAdWhileThereAreNone() {
        FrameLayout frame = new FrameLayout(activity);
        LinearLayout houseAdArea = new LinearLayout(activity);
        // Before requestAd there is no loader, and refreshAd must not create one.
        NativeAdLoader.refreshAd(activity, frame, houseAdArea);
        // no loader yet: nothing is shown and nothing is requested
        assertEquals(null, NativeAdLoader.adLoader);
        NativeAdLoader.requestAd(activity);
        // isLoading is true right after requestAd and false once the looper has been idled.
        assertTrue(NativeAdLoader.adLoader.isLoading());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(NativeAdLoader.adLoader.isLoading());
        NativeAdLoader.refreshAd(activity, frame, houseAdArea);
        // No native ad arrived and the house ad list is empty, so neither area gets a view.
        assertEquals(0, houseAdArea.getChildCount());
        assertEquals(0, frame.getChildCount());
        assertNotNull(NativeAdLoader.adLoader);

        // With a house ad, each refresh shows it in place of the one before.
        HouseAd houseAd = new HouseAd();
        houseAd.title = "House app";
        AdConfig.houseAds.add(houseAd);
        // Each pass idles the looper and then refreshes, so the second refresh must replace the
        // first house ad view rather than add one beside it.
        for (int i = 0; i < 2; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            NativeAdLoader.refreshAd(activity, frame, houseAdArea);
        }
        assertEquals(1, houseAdArea.getChildCount());
        // The house ad view shows the title in its R.id.ad_title text.
        assertEquals("House app", ((TextView) houseAdArea.findViewById(R.id.ad_title)).getText().toString());
    }
}
