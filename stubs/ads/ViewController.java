// Stand-in for the ad SDK's view controller.
package ads;

public class ViewController {
    public int refreshes;

    public void refresh() {
        refreshes++;
    }
}
