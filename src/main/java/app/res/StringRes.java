/*
 * Maps string names to fixed int identifiers for use where a string resource id is expected. As in
 * the drawable table, every member is a compile-time int constant, with no run-time logic.
 */
package app.res;

public final class StringRes {

    /**
     * These values and the drawable ids are both plain int, so passing one where the other is
     * expected still compiles; only their numeric ranges differ, as 2131755009 here against
     * 2131230727 for the first drawable.
     */
    public static final int abc_action_bar_home_description = 2131755009;

    public static final int abc_action_bar_up_description = 2131755010;

    public static final int abc_action_menu_overflow_description = 2131755011;

    public static final int abc_action_mode_done = 2131755012;

    public static final int abc_activity_chooser_view_see_all = 2131755013;

    public static final int abc_activitychooserview_choose_application = 2131755014;

    public static final int abc_capital_off = 2131755015;

    public static final int abc_capital_on = 2131755016;

    /**
     * Values rise but skip, here from 2131755016 to 2131755027, so no id can be derived from a
     * neighbour by adding one.
     */
    public static final int abc_search_hint = 2131755027;

    public static final int abc_searchview_description_clear = 2131755028;

    public static final int abc_searchview_description_query = 2131755029;

    public static final int abc_searchview_description_search = 2131755030;

    public static final int abc_searchview_description_submit = 2131755031;

    public static final int abc_searchview_description_voice = 2131755032;

    public static final int abc_shareactionprovider_share_with = 2131755033;

    public static final int abc_shareactionprovider_share_with_application = 2131755034;

    public static final int abc_toolbar_collapse_description = 2131755035;

    public static final int adele = 2131755036;

    public static final int amazon = 2131755037;

    public static final int app_name = 2131755039;

    public static final int april = 2131755053;

    public static final int audrey = 2131755054;

    public static final int bluemess = 2131755055;

    public static final int clarendon = 2131755061;

    public static final int cruz = 2131755086;

    public static final int haan = 2131755091;

    public static final int lime = 2131755108;

    public static final int mars = 2131755109;

    public static final int metropolis = 2131755111;

    public static final int oldman = 2131755113;

    public static final int rise = 2131755124;

    public static final int search_menu_title = 2131755133;

    public static final int starlit = 2131755134;

    public static final int status_bar_notification_info_overflow = 2131755135;

    public static final int struck = 2131755136;

    /**
     * The last and highest value, 2131755137.
     */
    public static final int whisper = 2131755137;

}
