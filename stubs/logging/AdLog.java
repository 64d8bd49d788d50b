// Stand-in for the ad SDK's logger.
package logging;

import android.util.Log;

public class AdLog {
    public static void warn(String msg, Throwable t) {
        Log.w("Ads", msg, t);
    }

    public static void error(String msg, Throwable t) {
        Log.e("Ads", msg, t);
    }
}
