// Stand-in for the ad SDK's load task.
package com.google.android.gms.internal.ads;

public class z4_2 {
    public int lastValue = -1;

    public void u6(int value) {
        lastValue = value;
    }
}
