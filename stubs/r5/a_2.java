// Stand-in for the ad SDK's task callback.
package r5;

public interface a_2 {
    void run();
}
