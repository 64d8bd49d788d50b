// Stand-in for the ad SDK's container holder.
package adcore;

public class ContainerHolder {
    public Object container;
}
