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
    public static String primaryId = "0";
    /** "1" shows the frames grid through the native-ad adapter for the networks MainActivity lists. */
    public static String fallbackId = "1";
    public static String adNetwork = "ADMOB";
    public static int retryCount = 3;
    /** "1" loads frames and categories from AdManager.appUrl when a network is up. */
    public static String networkIdA = "0";
    /** "1" opens popupIdD and closes the main screen. */
    public static String adFlag = "0";
    /** "1" adds the "Add" side bubble. */
    public static String interstitialIdA = "1";
    /** "1" turns the event on; tertiaryId picks how it shows ("1" dialog, "2" card, "3" both). */
    public static String secondaryId = "0";
    public static String tertiaryId = "0";
    /** The chosen category, whose frames the editor shows. */
    public static String popupIdA = "";
    /** The promo link. */
    public static String popupIdB = "";
    /** The event link. */
    public static String popupIdC = "";
    /** The redirect link. */
    public static String popupIdD = "";
}
