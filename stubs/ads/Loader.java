// Stand-in for the ad SDK's loader.
package ads;

public class Loader {
    public int loads;

    public void load() {
        loads++;
    }
}
