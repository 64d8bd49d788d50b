// Stand-in for the ad SDK's log and error helper.
package androidx.appcompat.widget;

import android.util.Log;
import com.google.android.gms.internal.ads.s5_2;

public class l_2 {
    public static void a(String tag, String fmt, Object arg) {
        Log.d(tag, String.format(fmt, arg));
    }

    public static String d(String tag) {
        return tag;
    }

    public static void e(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static AdErrorInfo i(s5_2 code, Object a, Object b) {
        return new AdErrorInfo(code);
    }

    public static class AdErrorInfo {
        public final s5_2 code;

        public AdErrorInfo(s5_2 code) {
            this.code = code;
        }
    }
}
