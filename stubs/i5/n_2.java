// Stand-in for the ad SDK's service registry.
package i5;

public class n_2 {
    public static n_2 B = new n_2();
    public com.google.android.gms.ads.internal.util.h_2 c;
}
