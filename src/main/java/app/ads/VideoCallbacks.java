package app.ads;

import com.google.android.gms.ads.VideoController;

/**
 * Video events of a native ad; none needs handling.
 */
public class VideoCallbacks extends VideoController.VideoLifecycleCallbacks {
}
