// Stand-in for the ad SDK's remote adapter.
package ads;

import android.os.RemoteException;

public interface RemoteAdapter {
    void destroy() throws RemoteException;
}
