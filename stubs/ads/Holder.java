// Stand-in for the ad SDK's value holder.
package ads;

public class Holder {
    public Object value;
}
