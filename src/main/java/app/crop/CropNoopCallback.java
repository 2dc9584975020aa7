package app.crop;

/**
 * Both callbacks are empty, so load results and errors are ignored.
 */
public class CropNoopCallback implements c.g.a.b.c_2 {
    public CropNoopCallback(CropFragment fragment) {
    }

    @Override
    public void a(Throwable e) {
    }

    public void onSuccess() {
    }
}
