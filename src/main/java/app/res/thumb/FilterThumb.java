package app.res.thumb;

import android.graphics.Bitmap;

import app.res.filter.Filter;

/**
 * One entry of the filter strip: its thumbnail, label and filter. An entry given no filter (Normal)
 * keeps an empty one, which leaves the picture as it is.
 */
public class FilterThumb {
    public Bitmap bitmap;
    public String name;
    public Filter filter = new Filter();
}
