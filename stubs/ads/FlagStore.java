// Stand-in for the ad SDK's flag store.
package ads;

import android.content.SharedPreferences;

public class FlagStore {
    public SharedPreferences sharedPrefs;
}
