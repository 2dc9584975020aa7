package c.g.a;

import android.net.Uri;

import com.isseiaoki.simplecropview.CropImageView;

/**
 * Stands in for SimpleCropView's crop request (the library is not served): the view, the source
 * Uri, the output width and height, and the maximum output width and height (0 = not set).
 */
public class l {
    public final CropImageView a;
    public final Uri b;
    public int c;
    public int d;
    public int e;
    public int f;

    public l(CropImageView view, Uri uri) {
        this.a = view;
        this.b = uri;
    }
}
