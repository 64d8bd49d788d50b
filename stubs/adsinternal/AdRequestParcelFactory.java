// Stand-in for the ad SDK's request parcel factory.
package adsinternal;

import android.content.Context;

public class AdRequestParcelFactory {

    public static AdRequestParcel create(Context context, AdRequestData data) {
        AdRequestParcel parcel = new AdRequestParcel();
        parcel.context = context;
        parcel.data = data;
        return parcel;
    }
}
