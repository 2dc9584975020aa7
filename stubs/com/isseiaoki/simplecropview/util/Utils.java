package com.isseiaoki.simplecropview.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Stands in for SimpleCropView's utilities (the library is not served). */
public class Utils {
    /** The document a picker returned; its read grant is kept across restarts where offered. */
    public static Uri ensureUriPermission(Context context, Intent intent) {
        Uri uri = intent.getData();
        if ((intent.getFlags() & Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION) != 0) {
            context.getContentResolver().takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        return uri;
    }
}
