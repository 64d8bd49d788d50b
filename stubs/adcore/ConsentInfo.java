// Stand-in for the ad SDK's consent info.
package adcore;

public class ConsentInfo {
}
