// Stand-in for the ad SDK's state holder.
package com.google.android.gms.internal.ads;

public class r_2 {
    public int h;
}
