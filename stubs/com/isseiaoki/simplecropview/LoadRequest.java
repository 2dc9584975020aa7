package com.isseiaoki.simplecropview;

import android.graphics.RectF;
import android.net.Uri;

import com.isseiaoki.simplecropview.callback.LoadCallback;

/**
 * Stands in for SimpleCropView's load request (the library is not served): initialFrameRect is
 * the frame to start with (in source pixels, null = the mode's own frame), useThumbnail shows a
 * copy sampled down to the screen's size (the crop reads the source again at full size).
 */
public class LoadRequest {
    public final CropImageView cropImageView;
    public RectF initialFrameRect;
    public boolean useThumbnail;
    public final Uri sourceUri;

    public LoadRequest(CropImageView view, Uri uri) {
        this.cropImageView = view;
        this.sourceUri = uri;
    }

    public void execute(LoadCallback callback) {
        this.cropImageView.load(this.sourceUri, this.initialFrameRect, this.useThumbnail, callback);
    }
}
