/*
 * LoadCallback that ignores both success and errors. The fragment argument is not stored.
 */
package app.crop;

import com.isseiaoki.simplecropview.callback.LoadCallback;

public class CropNoopCallback implements LoadCallback {
    public CropNoopCallback(CropFragment fragment) {
    }

    @Override
    public void onError(Throwable e) {
    }

    public void onSuccess() {
    }
}
