// Stand-in for an ad SDK load request.
package com.google.android.gms.internal.ads;

public class a5_2 {
    public LoadFailureListener d;
}
