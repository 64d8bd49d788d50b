// Stand-in for the ad SDK's flag keys.
package i6;

public class b0_2 {
    public static Object D3 = new Object();
}
