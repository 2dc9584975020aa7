package c.g.a.b;

import android.graphics.Bitmap;

/** Stands in for SimpleCropView's crop callback (the library is not served). */
public interface b_2 {
    void onSuccess(Bitmap cropped);

    void a(Throwable e);
}
