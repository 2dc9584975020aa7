package com.isseiaoki.simplecropview.callback;

import android.graphics.Bitmap;

/** Stands in for SimpleCropView's crop callback (the library is not served). */
public interface CropCallback {
    void onSuccess(Bitmap cropped);

    void onError(Throwable e);
}
