package app.ads;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.ru.admaster.Google_Intertitial;

/**
 * Set on a shown interstitial: when it closes, the screen change that polls pendingShow goes on.
 */
public class AdShowCallback extends AdListener {
    public final Activity activity;

    public AdShowCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        Google_Intertitial.pendingShow = true;
    }
}
