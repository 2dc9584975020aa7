package app.gallery.picker;

import android.net.Uri;

/**
 * The picture picked in the gallery, read by the crop screen when no album path is set.
 */
public class ImageSelection {
    public static Uri selectedUri;
}
