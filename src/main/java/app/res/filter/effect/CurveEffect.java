package app.res.filter.effect;

import android.graphics.Color;

import app.res.curve.CurvePoint;

/**
 * Four tone curves through their points (straight between neighbours): the first on all channels,
 * then red, green and blue. A null curve leaves its channels as they are.
 */
public class CurveEffect extends PixelEffect {
    public int[] all;
    public int[] red;
    public int[] green;
    public int[] blue;

    public CurveEffect(CurvePoint[] all, CurvePoint[] red, CurvePoint[] green, CurvePoint[] blue) {
        this.all = table(all);
        this.red = table(red);
        this.green = table(green);
        this.blue = table(blue);
    }

    /**
     * The output level for each input level 0-255; points are in rising x order.
     */
    public static int[] table(CurvePoint[] points) {
        int[] table = new int[256];
        int k = 0;
        for (int x = 0; x < 256; x++) {
            if (points == null) {
                table[x] = x;
                continue;
            }
            while (k < points.length - 2 && x > points[k + 1].x) {
                k++;
            }
            CurvePoint a = points[k];
            CurvePoint b = points[k + 1];
            table[x] = clamp(a.y + (b.y - a.y) * (x - a.x) / (b.x - a.x));
        }
        return table;
    }

    @Override
    public int pixel(int c) {
        return Color.argb(Color.alpha(c), red[all[Color.red(c)]], green[all[Color.green(c)]], blue[all[Color.blue(c)]]);
    }
}
