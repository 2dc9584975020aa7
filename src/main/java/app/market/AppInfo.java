/*
 * Holds one market entry; Gson fills each field from the JSON key named in its SerializedName
 * annotation, and a field stays null when its key is absent.
 */
package app.market;

public class AppInfo {
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("app_icon")
    public String appIcon;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("app_name")
    public String appName;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("app_link")
    public String appLink;

}
