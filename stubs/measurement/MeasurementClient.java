// Stand-in for the measurement service client.
package measurement;

import android.content.ComponentName;
import android.content.Context;

public class MeasurementClient {
    public Context context;
    public ComponentName disconnected;

    public Context getContext() {
        return context;
    }

    public static void handleServiceDisconnected(MeasurementClient client, ComponentName name) {
        client.disconnected = name;
    }
}
