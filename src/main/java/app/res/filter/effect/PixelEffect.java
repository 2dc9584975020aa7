/*
 * Base class for per-pixel effects: apply reads all pixels into one int array, maps each one
 * through pixel, and writes them back, while clamp keeps channel results on 0-255.
 */
package app.res.filter.effect;

import android.graphics.Bitmap;

import app.res.filter.FilterEffect;

/**
 * Runs {@link #pixel} on every ARGB pixel of the bitmap and writes the results back.
 */
public abstract class PixelEffect implements FilterEffect {
    public abstract int pixel(int color);

    @Override
    public Bitmap apply(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = pixel(pixels[i]);
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    public static int clamp(float value) {
        // Values inside the range are rounded, e.g. 254.6 gives 255, -3 gives 0 and 300 gives 255.
        return value < 0 ? 0 : value > 255 ? 255 : Math.round(value);
    }
}
