// Stand-in for the ad SDK's media view callback.
package i6;

public interface bg {
    void o0();
}
