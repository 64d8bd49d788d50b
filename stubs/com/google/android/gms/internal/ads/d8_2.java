// Stand-in for the ad SDK's future callback.
package com.google.android.gms.internal.ads;

public interface d8_2 {
    void c(Object result);

    void z(Throwable throwable);
}
