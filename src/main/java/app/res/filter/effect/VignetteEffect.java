package app.res.filter.effect;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import app.res.DrawableRes;
import app.res.filter.FilterEffect;

/**
 * Draws the vignette drawable (dark edges, clear middle) stretched over the picture, with the
 * given alpha (0-255).
 */
public class VignetteEffect implements FilterEffect {
    public Drawable vignette;

    public VignetteEffect(Context context, int alpha) {
        // mutate() gives this effect its own alpha; drawables of one resource share their state.
        vignette = ContextCompat.getDrawable(context, DrawableRes.vignette).mutate();
        vignette.setAlpha(alpha);
    }

    @Override
    public Bitmap apply(Bitmap bitmap) {
        vignette.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        vignette.draw(new Canvas(bitmap));
        return bitmap;
    }
}
