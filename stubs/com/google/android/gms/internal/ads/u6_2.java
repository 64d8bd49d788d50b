// Stand-in for the ad SDK's ad-shield initializer.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.ConditionVariable;
import ads.ShieldClient;

public class u6_2 {
    public static ConditionVariable c_4 = new ConditionVariable();
    public static ShieldClient d;
    public Boolean b;
    public Ctx a;

    public static class Ctx {
        public Context a;
    }
}
