// Stand-in for the ad SDK's logger.
package logging;

import android.util.Log;

public class AdLogger {
    public static void debug(String msg) {
        Log.d("Ads", msg);
    }

    public static void notice(String msg) {
        Log.i("Ads", msg);
    }

    public static void warn(String msg, Throwable t) {
        Log.w("Ads", msg, t);
    }

    public static void error(String msg, Throwable t) {
        Log.e("Ads", msg, t);
    }
}
