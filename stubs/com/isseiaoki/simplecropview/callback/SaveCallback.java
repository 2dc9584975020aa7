package com.isseiaoki.simplecropview.callback;

import android.net.Uri;

/** Stands in for SimpleCropView's save callback (the library is not served). */
public interface SaveCallback {
    void onSuccess(Uri saved);

    void onError(Throwable e);
}
