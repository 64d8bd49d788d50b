// Stand-in for the ad SDK's loader provider.
package i6;

public class bl {
    public Object e;
}
