// Stand-in for the ad SDK's request callback.
package i6;

public interface jr {
    void Q(com.google.android.gms.internal.ads.e0_2 request);
}
