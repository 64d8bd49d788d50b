// Stand-in for the ad SDK's status holder.
package i6;

public class ag {
    public Object d;
}
