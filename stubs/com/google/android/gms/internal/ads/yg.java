// Stand-in for an ad SDK message value.
package com.google.android.gms.internal.ads;

public class yg {
}
