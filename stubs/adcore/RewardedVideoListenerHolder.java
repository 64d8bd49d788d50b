// Stand-in for the ad SDK's rewarded video listener holder.
package adcore;

import android.os.RemoteException;

public class RewardedVideoListenerHolder {
    public Listener listener;

    public static class Listener {
        public Integer failedErrorCode;

        public void onRewardedVideoAdFailedToLoad(int errorCode) throws RemoteException {
            failedErrorCode = errorCode;
        }
    }
}
