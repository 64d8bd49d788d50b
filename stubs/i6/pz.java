// Stand-in for the ad SDK's timing callback.
package i6;

public interface pz {
    void a0(int totalTimeMillis, long startTimeMillis);

    void N(int totalTimeMillis, long startTimeMillis, String callbackName);
}
