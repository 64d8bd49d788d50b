// Stand-in for the ad SDK's ad view.
package com.google.android.gms.internal.ads;

import overlay.Overlay;

public class w0_2 {
    public Host b;

    public static class Host {
        public int n0Count;
        public Overlay overlay;

        public void n0() {
            n0Count++;
        }

        public Overlay U() {
            return overlay;
        }
    }
}
