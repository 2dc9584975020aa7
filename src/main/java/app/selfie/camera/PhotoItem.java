/*
 * One photo entry holding a file, label, name and Uri; only the label has a setter.
 */
package app.selfie.camera;

import android.net.Uri;

import java.io.File;

public class PhotoItem {
    public File file;
    public String label;
    public String name;
    public Uri uri;

    public void setLabel(String label) {
        this.label = label;
    }
}
