/*
 * Runs filter effects on small solid-colour bitmaps and compares the resulting pixels with values
 * worked out by hand. Per-pixel effects run on one pixel, curves per channel, a vignette on a
 * 64-pixel square and grain on a 16-pixel grey square. filled and run build and read the inputs,
 * so every case goes through FilterEffect.apply.
 */
package app.res.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import app.res.curve.CurvePoint;
import app.res.filter.effect.BrightnessEffect;
import app.res.filter.effect.CurveEffect;
import app.res.filter.effect.GrainEffect;
import app.res.filter.effect.HueEffect;
import app.res.filter.effect.SaturationEffect;
import app.res.filter.effect.VignetteEffect;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EffectsTest {

    /**
     * Makes a square ARGB_8888 bitmap with the given side, every pixel set to color.
     */
    static Bitmap filled(int size, int color) {
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    /**
     * Applies the effect to a 1x1 bitmap and returns its only pixel, so these effects are checked
     * colour for colour.
     */
    static int run(FilterEffect effect, int color) {
        return effect.apply(filled(1, color)).getPixel(0, 0);
    }

    @Test
    public void pixelEffectsChangeKnownColours() {
        // Adds 20 to each channel: 100, 150 and 250 become 120, 170 and 270, and 270 is clamped to
        // 255.
        assertEquals(Color.rgb(120, 170, 255), run(new BrightnessEffect(20), Color.rgb(100, 150, 250)));
        // Subtracting 10 from 5 gives -5, which is clamped to 0.
        assertEquals(Color.rgb(0, 40, 90), run(new BrightnessEffect(-10), Color.rgb(5, 50, 100)));
        // grey level 140.75: 2x the distance from it, clamped
        assertEquals(Color.rgb(59, 159, 255), run(new SaturationEffect(2F), Color.rgb(100, 150, 200)));
        // Saturation 0 collapses the colour onto its grey level, 140.75 rounded to 141.
        assertEquals(Color.rgb(141, 141, 141), run(new SaturationEffect(0F), Color.rgb(100, 150, 200)));
        // Saturation 1 leaves the colour unchanged.
        assertEquals(Color.rgb(100, 150, 200), run(new SaturationEffect(1F), Color.rgb(100, 150, 200)));
        // Rotating pure red by 120 degrees gives pure green, and by -120 degrees pure blue.
        assertEquals(Color.GREEN, run(new HueEffect(120F), Color.RED));
        assertEquals(Color.BLUE, run(new HueEffect(-120F), Color.RED));
    }

    @Test
    public void curvesRunTheAllChannelCurveThenEachChannelsAndSkipNulls() {
        CurvePoint[] all = {new CurvePoint(0, 0), new CurvePoint(128, 64), new CurvePoint(255, 255)};
        CurvePoint[] invert = {new CurvePoint(0, 255), new CurvePoint(255, 0)};
        // all: 64 -> 32, 128 -> 64, 200 -> 172; then red inverted: 32 -> 223
        assertEquals(Color.rgb(223, 64, 172), run(new CurveEffect(all, invert, null, null), Color.rgb(64, 128, 200)));
        // With only the blue curve set, blue 200 is inverted to 255 - 200 = 55, while red and
        // green pass through.
        assertEquals(Color.rgb(64, 128, 55), run(new CurveEffect(null, null, null, invert), Color.rgb(64, 128, 200)));
    }

    @Test
    public void vignetteDarkensTheEdgesOnly() {
        Bitmap full = new VignetteEffect(RuntimeEnvironment.getApplication(), 255).apply(filled(64, Color.WHITE));
        // Strength 255 turns the corner fully black while the centre stays white.
        assertEquals(Color.BLACK, full.getPixel(0, 0));
        assertEquals(Color.WHITE, full.getPixel(32, 32));
        int corner = Color.red(new VignetteEffect(RuntimeEnvironment.getApplication(), 100).apply(filled(64, Color.WHITE)).getPixel(0, 0));
        // At strength 100 the corner's red is only bounded between 145 and 165, and the message
        // shows the value on failure.
        assertTrue(String.valueOf(corner), corner > 145 && corner < 165);
    }

    @Test
    public void grainAddsWeightedNoiseTheSameWayEachRun() {
        GrainEffect grain = new GrainEffect(100, 0.2F, 0.2F, 0.1F);
        Bitmap bitmap = grain.apply(filled(16, Color.rgb(128, 128, 128)));
        // A second run on an equal input must match pixel for pixel, so the noise is the same on
        // every run.
        assertTrue(bitmap.sameAs(grain.apply(filled(16, Color.rgb(128, 128, 128)))));
        int changed = 0;
        for (int i = 0; i < 256; i++) {
            // i % 16 and i / 16 walk the 256 pixels row by row.
            int c = bitmap.getPixel(i % 16, i / 16);
            // Red and green move together within 20 of 128, and blue stays within 10.
            assertTrue(Math.abs(Color.red(c) - 128) <= 20 && Color.red(c) == Color.green(c) && Math.abs(Color.blue(c) - 128) <= 10);
            changed += Color.red(c) != 128 ? 1 : 0;
        }
        // More than 200 of the 256 pixels must differ from the input grey.
        assertTrue(changed > 200);
    }
}
