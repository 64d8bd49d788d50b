// Stand-in for the ad SDK's ad event task.
package adcore;

public class AdEventTask {
    public int performCount;

    public void perform() {
        performCount++;
    }
}
