// Stand-in for the ad-id client; reads SharedPreferences "adid_settings", key "fake_for_debug_logging".
package adid;

import android.content.Context;
import android.content.SharedPreferences;
import common.ServiceUnavailableException;
import java.io.IOException;

public class AdIdClient {
    public static boolean isAdIdFakeForDebugLogging(Context context) throws IOException, ServiceUnavailableException {
        SharedPreferences prefs = context.getSharedPreferences("adid_settings", Context.MODE_PRIVATE);
        if (!prefs.contains("fake_for_debug_logging")) {
            throw new IOException("No ad id setting stored");
        }
        return prefs.getBoolean("fake_for_debug_logging", false);
    }
}
