package app.res.thumb;

import java.util.ArrayList;
import java.util.List;

/**
 * The thumbnail loader's working lists: the entries built, then the same entries once scaled and
 * filtered.
 */
public class ThumbCache {
    public static List<FilterThumb> items = new ArrayList<>();
    public static List<FilterThumb> scaled = new ArrayList<>();

    public static void reset() {
        items = new ArrayList<>();
        scaled = new ArrayList<>();
    }
}
