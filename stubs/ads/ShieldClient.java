// Stand-in for the ad SDK's shield client.
package ads;

import android.content.Context;

public class ShieldClient {
    public ShieldClient(Context context, String name) {
    }
}
