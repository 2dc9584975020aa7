package app.crop;

/**
 * Empty handler: crop errors are dropped without logging or feedback.
 */
public class CropErrorListener implements c.g.a.b.b_2 {
    public final CropFragment fragment;

    public CropErrorListener(CropFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(Throwable e) {
    }
}
