/* Stand-in for the Google Mobile Ads SDK (not served): no ad server, so every load reports "no fill". */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

final class NoFill {
    private NoFill() {
    }

    /** Reports "no fill" on the main thread, so a listener attached right after the load still hears it. */
    static void report(final AdListener[] listener, final Runnable done) {
        new Handler(Looper.getMainLooper()).post(() -> {
            done.run();
            if (listener[0] != null) {
                listener[0].onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
            }
        });
    }
}
