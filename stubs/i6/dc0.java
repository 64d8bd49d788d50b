// Stand-in for the ad SDK's signal request callback.
package i6;

public interface dc0 {
    le0 E(com.google.android.gms.internal.ads.e0_2 request);
}
