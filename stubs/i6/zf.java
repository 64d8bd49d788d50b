// Stand-in for the ad SDK's plain callback.
package i6;

public interface zf {
    void a();
}
