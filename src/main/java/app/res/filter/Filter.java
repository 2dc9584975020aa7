package app.res.filter;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

/**
 * A named list of effects, applied one after another to the same bitmap.
 */
public class Filter implements FilterEffect {
    public String name;
    public List<FilterEffect> effects = new ArrayList<>();

    public Filter() {
    }

    public Filter(String name) {
        this.name = name;
    }

    @Override
    public Bitmap apply(Bitmap bitmap) {
        for (FilterEffect effect : effects) {
            bitmap = effect.apply(bitmap);
        }
        return bitmap;
    }
}
