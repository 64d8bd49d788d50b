// Stand-in for the ad SDK's load failure listener.
package com.google.android.gms.internal.ads;

public interface LoadFailureListener {
    void k0(Object error);
}
