// Stand-in for the SDK's preferences helper.
package prefs;

import android.content.SharedPreferences;
import android.util.Log;

public class PrefsUtil {
    public static void commit(SharedPreferences.Editor editor, String tag) {
        if (!editor.commit()) {
            Log.w(tag, "Failed to commit preferences");
        }
    }
}
