// Stand-in for the ad SDK's builder callback.
package com.google.android.gms.internal.ads;

public interface dg {
    void y(sg.a_2 builder);
}
