// Stand-in for the ad SDK's ad frame.
package com.google.android.gms.internal.ads;

import android.view.View;
import android.view.ViewGroup;

public class r2_2 {
    public View g;
    public ViewGroup d;
}
