// Stand-in for Firebase's instance-ID service.
package instanceid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class InstanceIdService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
