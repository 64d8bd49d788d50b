// Stand-in for the ad SDK's config builder.
package com.google.android.gms.internal.ads;

import i6.t30;

public class v1_2 {
    public t30 c_4;
}
