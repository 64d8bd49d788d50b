// Stand-in for the ad SDK's offline signal receiver.
package i6;

public class jz {
    public C c;

    public static class C {
        public k3.d_2 last;

        public void I0(k3.d_2 result) {
            last = result;
        }
    }
}
