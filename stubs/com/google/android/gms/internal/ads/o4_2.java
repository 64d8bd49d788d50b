// Stand-in for the ad SDK's view delegate.
package com.google.android.gms.internal.ads;

public class o4_2 {
    public Inner d;

    public static class Inner {
        public Object d;
    }
}
