// Stand-in for the ad SDK's mediation adapter creator.
package adsinternal;

public class AdapterCreator {
}
