// Stand-in for the ad SDK's signal holder.
package com.google.android.gms.internal.ads;

public class n4_2 {
    public Object c;
}
