// Stand-in for the ad SDK's ad manager.
package adsinternal;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

public class AdManager {
    public OrientationConfig orientation;
    public AppOpenLoadListener listener;

    public void setOrientation(OrientationConfig orientation) throws RemoteException {
        this.orientation = orientation;
    }

    public void setAppOpenListener(AppOpenLoadListener listener) throws RemoteException {
        this.listener = listener;
    }

    /**
     * Never fetches or fails, unlike a real ad load.
     */
    public void loadAd(AdRequestParcel request) throws RemoteException {
        AppOpenLoadListener target = listener;
        new Handler(Looper.getMainLooper()).post(() -> target.onAdLoaded(new AppOpenAdImpl(request, this)));
    }
}
