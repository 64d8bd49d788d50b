// Stand-in for the ad SDK's ad size configuration.
package adsinternal;

public class AdSizeConfig {

    public static AdSizeConfig create() {
        return new AdSizeConfig();
    }
}
