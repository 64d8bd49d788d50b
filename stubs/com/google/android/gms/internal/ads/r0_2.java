// Stand-in for the ad SDK's client interface.
package com.google.android.gms.internal.ads;

public interface r0_2 {
}
