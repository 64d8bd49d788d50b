// Stand-in for the ad SDK's parcelled ad request.
package adsinternal;

import android.content.Context;

public class AdRequestParcel {
    public Context context;
    public AdRequestData data;
}
