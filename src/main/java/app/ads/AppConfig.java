package app.ads;

/**
 * The app's settings, read by its screens at start.
 */
public class AppConfig {
    /** Runs the licence check at start. */
    public static boolean isEnabled = true;
    /** The licence key; no key is made, so the check is refused. */
    public static String publicKey = "";
    /** Order of the frame and category grids: "2" shuffles, "1" reverses, else file order. */
    public static String listOrder = "0";
    /** "1" shows the frames grid through the native-ad adapter for the networks MainActivity lists. */
    public static String nativeAdsInGrid = "1";
    public static String adNetwork = "ADMOB";
    public static int retryCount = 3;
    /** "1" loads frames and categories from AdManager.appUrl when a network is up. */
    public static String loadFromServer = "0";
    /** "1" opens redirectLink and closes the main screen. */
    public static String redirectOnStart = "0";
    /** "1" adds the "Add" side bubble. */
    public static String showAddBubble = "1";
    /** "1" turns the event on; eventStyle picks how it shows ("1" dialog, "2" card, "3" both). */
    public static String eventEnabled = "0";
    public static String eventStyle = "0";
    /** The chosen category, whose frames the editor shows. */
    public static String selectedCategory = "";
    /** The promo link. */
    public static String promoLink = "";
    /** The event link. */
    public static String eventLink = "";
    /** The redirect link. */
    public static String redirectLink = "";
}
