package c.g.a.b;

import android.net.Uri;

/** Stands in for SimpleCropView's save callback (the library is not served). */
public interface d_2 {
    void onSuccess(Uri saved);

    void a(Throwable e);
}
