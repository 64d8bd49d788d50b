// Stand-in for the ad SDK's signal collector.
package com.google.android.gms.internal.ads;

import android.content.Context;
import identifier.IdClient;

public class ce {
    public Context a;
    public IdClient f;
    public boolean i;
}
