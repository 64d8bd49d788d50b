// Stand-in for the ad SDK's bundle callback.
package i6;

public interface jj {
    void i(nj receiver);
}
