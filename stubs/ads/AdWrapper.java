// Stand-in for the ad SDK's ad wrapper.
package ads;

public class AdWrapper {
    public Object delegate;
}
