// Stand-in for the ad SDK's initialization status.
package adsinit;

public class InitStatus {
}
