// Stand-in for the ad SDK's lock callback.
package i6;

public interface y1_2 {
    void u();
}
