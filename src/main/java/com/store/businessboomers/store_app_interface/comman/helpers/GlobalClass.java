package com.store.businessboomers.store_app_interface.comman.helpers;

/**
 * Process-wide values shared by the screens. They live only as long as the process, so anything
 * that must survive a restart is kept in PreferenceHelper as well.
 */
public class GlobalClass {

    /**
     * True when the theme colours come from the server (primary, darkPrimary, accent) instead of
     * the compiled colour resources. Splash_View sets it for every start.
     */
    public static boolean isOnline = false;

    // Server theme colours in a form Color.parseColor reads, such as "#RRGGBB".
    public static String primary;
    public static String darkPrimary;
    public static String accent;

    /**
     * The store API access token of the last store login.
     */
    public static String accessToken;

    /**
     * The selected row of the product options strip; -1 means no row is selected.
     */
    public static int horizental_position = -1;

    /**
     * The variant code picked on the open product page; empty while none is picked.
     */
    public static String Localcode = "";
}
