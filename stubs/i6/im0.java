// Stand-in for the ad SDK's provider.
package i6;

public interface im0 {
    Object get();
}
