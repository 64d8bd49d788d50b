// Stand-in for the ad SDK's client holder.
package ads;

import com.google.android.gms.internal.ads.r0_2;

public class ClientHolder {
    public r0_2 client;
}
