// Stand-in for an ad SDK ad loader.
package com.google.android.gms.internal.ads;

public class t1_2 extends x1_2 {
}
