package com.isseiaoki.simplecropview;

import android.net.Uri;

/**
 * Stands in for SimpleCropView's crop request (the library is not served): the view, the source
 * Uri, the output width and height, and the maximum output width and height (0 = not set).
 */
public class CropRequest {
    public final CropImageView cropImageView;
    public final Uri sourceUri;
    public int outputWidth;
    public int outputHeight;
    public int outputMaxWidth;
    public int outputMaxHeight;

    public CropRequest(CropImageView view, Uri uri) {
        this.cropImageView = view;
        this.sourceUri = uri;
    }
}
