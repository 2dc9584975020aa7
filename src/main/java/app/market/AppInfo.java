package app.market;

/**
 * MarketCallback copies all three fields into a new instance for each entry it receives.
 */
public class AppInfo {
    @c.f.c.a.a_2
    @c.f.c.a.c_2("app_icon")
    public String appIcon;

    @c.f.c.a.a_2
    @c.f.c.a.c_2("app_name")
    public String appName;

    @c.f.c.a.a_2
    @c.f.c.a.c_2("app_link")
    public String appLink;

}
