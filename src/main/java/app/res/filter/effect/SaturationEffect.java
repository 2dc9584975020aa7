package app.res.filter.effect;

import android.graphics.Color;

/**
 * Scales each channel's distance from the pixel's grey level: 1 keeps the colours, 0 makes grey,
 * above 1 makes them stronger.
 */
public class SaturationEffect extends PixelEffect {
    public float level;

    public SaturationEffect(float level) {
        this.level = level;
    }

    @Override
    public int pixel(int c) {
        float grey = 0.299F * Color.red(c) + 0.587F * Color.green(c) + 0.114F * Color.blue(c);
        return Color.argb(Color.alpha(c), clamp(grey + (Color.red(c) - grey) * level),
                clamp(grey + (Color.green(c) - grey) * level), clamp(grey + (Color.blue(c) - grey) * level));
    }
}
