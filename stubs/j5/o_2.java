// Stand-in for the ad SDK's overlay callback.
package j5;

public interface o_2 {
    void T0(com.google.android.gms.ads.internal.overlay.a_2 overlay);
}
