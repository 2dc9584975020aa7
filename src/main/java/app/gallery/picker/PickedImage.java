package app.gallery.picker;

/**
 * The photo picked in the gallery picker, read first by the filter screen.
 */
public class PickedImage {
    public static String selectedPath;
}
