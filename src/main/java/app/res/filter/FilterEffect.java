package app.res.filter;

import android.graphics.Bitmap;

/**
 * One step of pixel work on a bitmap. A Filter is one too: it runs its effects in order.
 */
public interface FilterEffect {
    /**
     * Changes the mutable bitmap in place and returns it.
     */
    Bitmap apply(Bitmap bitmap);
}
