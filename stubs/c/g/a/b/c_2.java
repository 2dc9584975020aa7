package c.g.a.b;

/** Stands in for SimpleCropView's load callback (the library is not served). */
public interface c_2 {
    void onSuccess();

    void a(Throwable e);
}
