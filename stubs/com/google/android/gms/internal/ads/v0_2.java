// Stand-in for the ad SDK's destroyable ad.
package com.google.android.gms.internal.ads;

public class v0_2 {
    public int destroyCount;
    public int j0Count;

    public void destroy() {
        destroyCount++;
    }

    public void j0() {
        j0Count++;
    }
}
