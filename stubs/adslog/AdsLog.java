// Stand-in for the ad SDK's client logger.
package adslog;

import android.util.Log;

public class AdsLog {

    public static void logError(String message, Throwable t) {
        Log.e("Ads", message, t);
    }

    public static void logWarning(String message) {
        Log.w("Ads", message);
    }
}
