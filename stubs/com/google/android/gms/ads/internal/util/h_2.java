// Stand-in for the ad SDK's utilities.
package com.google.android.gms.ads.internal.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

public class h_2 {
    public static Handler i = new Handler(Looper.getMainLooper());

    public static boolean t(Object value) {
        return value instanceof Boolean && (Boolean) value;
    }

    public static void e(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
