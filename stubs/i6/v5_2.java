// Stand-in for the ad SDK's event callback.
package i6;

public interface v5_2 {
    void a0(sd event);
}
