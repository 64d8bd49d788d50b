// Stand-in for the ad SDK's app-open orientation setting.
package adsinternal;

public class OrientationConfig {
    public int orientation;

    public OrientationConfig(int orientation) {
        this.orientation = orientation;
    }
}
