// Stand-in for the ad SDK's media holder.
package i6;

public class ou {
    public J j;

    public static class J {
        public String last;

        public void u(String tag) {
            last = tag;
        }
    }
}
