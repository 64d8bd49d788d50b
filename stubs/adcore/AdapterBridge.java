// Stand-in for the ad SDK's adapter bridge.
package adcore;

public class AdapterBridge {
    public Object adapter;
}
