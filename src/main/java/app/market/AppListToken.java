package app.market;

import java.util.List;

/**
 * Empty subclass whose superclass declaration carries the generic type List<AppInfo>.
 */
public final class AppListToken extends c.f.c.c.a_2<List<AppInfo>> {
}
