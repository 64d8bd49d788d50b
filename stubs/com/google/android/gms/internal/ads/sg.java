// Stand-in for the ad SDK's shared message.
package com.google.android.gms.internal.ads;

public class sg {
    public yg data;

    public static void D(sg message, yg data) {
        message.data = data;
    }

    public static class a_2 {
        public boolean d;
        public sg c;

        public void o() {
            sg copy = new sg();
            copy.data = c.data;
            c = copy;
        }
    }
}
