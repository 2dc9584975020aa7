/*
 * Captures the generic type List<AppInfo> in a subclass so Gson can see the element type that
 * erasure would hide.
 */
package app.market;

import java.util.List;

public final class AppListToken extends com.google.gson.reflect.TypeToken<List<AppInfo>> {
}
