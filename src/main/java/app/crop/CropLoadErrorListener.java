package app.crop;

/**
 * Empty handler; the fragment reference is kept but never used here.
 */
public class CropLoadErrorListener implements c.g.a.b.d_2 {
    public final CropFragment fragment;

    public CropLoadErrorListener(CropFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(Throwable e) {
    }
}
