// Stand-in for the analytics SDK's screen helper.
package measurement;

import android.os.Bundle;

public class ScreenUtil {
    public static void addScreenInfo(ActivityTracker.Screen screen, Bundle bundle, boolean overwrite) {
        if (screen != null) {
            bundle.putString("screen_name", screen.name);
        }
    }
}
