// Stand-in for the ad SDK's error logger.
package c;

import android.util.Log;

public class g_2 {
    public static String last;

    public static void s(String message) {
        last = message;
        Log.e("Ads", message);
    }
}
