// Stand-in for the ad SDK's error codes.
package com.google.android.gms.internal.ads;

public enum s5_2 {
    NO_FILL, INVALID_AD_UNIT_ID
}
