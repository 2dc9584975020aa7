package app.res.filter.effect;

import android.graphics.Color;

/**
 * Adds the same amount to red, green and blue (negative darkens).
 */
public class BrightnessEffect extends PixelEffect {
    public int amount;

    public BrightnessEffect(int amount) {
        this.amount = amount;
    }

    @Override
    public int pixel(int c) {
        return Color.argb(Color.alpha(c), clamp(Color.red(c) + amount), clamp(Color.green(c) + amount), clamp(Color.blue(c) + amount));
    }
}
