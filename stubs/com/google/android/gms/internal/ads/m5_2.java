// Stand-in for the ad SDK's adapter request.
package com.google.android.gms.internal.ads;

public class m5_2 {
    public Target d;

    public static class Target {
        public Object error;
        public int tCount;

        public void k0(Object error) {
            this.error = error;
        }

        public void t() {
            tCount++;
        }
    }
}
