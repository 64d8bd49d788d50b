// Stand-in for the ad SDK's signal loader.
package i6;

public interface oz {
    le0 A6(Object key);
}
