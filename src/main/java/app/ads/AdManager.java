package app.ads;

import android.app.Activity;
import android.widget.RelativeLayout;

/**
 * The server address and the ad calls. The ad calls are a stand-in: this build has no ad network,
 * so they load and show no ad.
 */
public class AdManager {
    /** Where Frame.json is fetched when AppConfig.loadFromServer is "1"; a server on this machine. */
    public static String appUrl = "http://localhost:8000/Frame.json";

    public static void loadAppOpen(Activity activity) {
    }

    public static void loadInterstitial(Activity activity) {
    }

    /** Leaves the container empty. */
    public static void loadNative(Activity activity, RelativeLayout container) {
    }

    public static void loadRewardAd(Activity activity, int placement) {
    }
}
