// Stand-in for the ad SDK's ad listener relay.
package adcore;

public class AdListenerRelay {
    public int relayCount;

    public void relay() {
        relayCount++;
    }
}
