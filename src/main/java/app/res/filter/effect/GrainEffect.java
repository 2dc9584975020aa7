package app.res.filter.effect;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.util.Random;

/**
 * Film grain: each pixel gets a random offset of up to +-amount, weighted per channel by red,
 * green and blue. The grain pattern is the same on every run.
 */
public class GrainEffect extends PixelEffect {
    public int amount;
    public float red;
    public float green;
    public float blue;
    public Random random;

    public GrainEffect(int amount, float red, float green, float blue) {
        this.amount = amount;
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    @Override
    public synchronized Bitmap apply(Bitmap bitmap) {
        random = new Random(amount);
        return super.apply(bitmap);
    }

    @Override
    public int pixel(int c) {
        int noise = random.nextInt(2 * amount + 1) - amount;
        return Color.argb(Color.alpha(c), clamp(Color.red(c) + noise * red), clamp(Color.green(c) + noise * green), clamp(Color.blue(c) + noise * blue));
    }
}
