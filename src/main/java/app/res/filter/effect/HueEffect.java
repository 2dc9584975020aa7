package app.res.filter.effect;

import android.graphics.Color;

/**
 * Turns each pixel's hue by the given number of degrees, keeping saturation and value.
 */
public class HueEffect extends PixelEffect {
    public float degrees;

    public HueEffect(float degrees) {
        this.degrees = degrees;
    }

    @Override
    public int pixel(int c) {
        float[] hsv = new float[3];
        Color.colorToHSV(c, hsv);
        hsv[0] = ((hsv[0] + degrees) % 360 + 360) % 360;
        return Color.HSVToColor(Color.alpha(c), hsv);
    }
}
