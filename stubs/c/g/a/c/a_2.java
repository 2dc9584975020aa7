package c.g.a.c;

/** Stands in for SimpleCropView's logger switch (the library is not served): true = log. */
public class a_2 {
    public static boolean a;
}
