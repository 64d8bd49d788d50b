// Stand-in for the ad SDK's click task.
package com.google.android.gms.internal.ads;

import i6.e90;
import i6.k90;
import i6.qb0;
import i6.w80;

public class j1_2 {
    public Object b;
    public e90 e;
    public w80 f;
    public qb0 g;
    public k90 h;
}
