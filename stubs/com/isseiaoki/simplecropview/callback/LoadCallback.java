package com.isseiaoki.simplecropview.callback;

/** Stands in for SimpleCropView's load callback (the library is not served). */
public interface LoadCallback {
    void onSuccess();

    void onError(Throwable e);
}
