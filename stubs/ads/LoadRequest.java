// Stand-in for the ad SDK's load request.
package ads;

import android.os.RemoteException;

public class LoadRequest {
    public Adapter adapter;

    public static class Adapter {
        public Listener listener;
    }

    public static class Listener {
        public Integer errorCode;

        public void onAdFailedToLoad(int errorCode) throws RemoteException {
            this.errorCode = errorCode;
        }
    }
}
