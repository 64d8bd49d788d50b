// Stand-in for the ad SDK's container monitor.
package com.google.android.gms.internal.ads;

public class k1_2 {
    public boolean j;
    public int kCount;

    public void k() {
        kCount++;
    }
}
