// Stand-in for the ad SDK's task owner.
package i6;

public class l7_2 {
    public F f;

    public static class F {
        public int calls;

        public void E() {
            calls++;
        }
    }
}
