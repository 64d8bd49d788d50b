// Stand-in for the ad SDK's ad event trigger.
package adcore;

public class AdEventTrigger {
    public int triggerCount;

    public void trigger() {
        triggerCount++;
    }
}
