// Stand-in for the ad SDK's context helper.
package u5;

import android.content.Context;

public class i_2 {
    public static Context a(Context context) {
        return context;
    }
}
