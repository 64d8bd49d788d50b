// Stand-in for the ad SDK's instream ad listener.
package adcore;

import android.os.RemoteException;

public interface InstreamAdListener {
    void onInstreamAdLoaded(Object ad) throws RemoteException;
}
