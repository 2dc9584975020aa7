package c.g.a;

import android.graphics.RectF;
import android.net.Uri;

import com.isseiaoki.simplecropview.CropImageView;

/**
 * Stands in for SimpleCropView's load request (the library is not served): b is the frame to
 * start with (in source pixels, null = the mode's own frame), c shows a copy sampled down to the
 * screen's size (the crop reads the source again at full size).
 */
public class m {
    public final CropImageView a;
    public RectF b;
    public boolean c;
    public final Uri d;

    public m(CropImageView view, Uri uri) {
        this.a = view;
        this.d = uri;
    }

    public void a(c.g.a.b.c_2 callback) {
        this.a.load(this.d, this.b, this.c, callback);
    }
}
