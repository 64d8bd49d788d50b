// Stand-in for the ad SDK's video client.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class s0_2 implements r0_2 {
    public Releasable e;
    public List<String> calls = new ArrayList<>();

    public void a() {
        calls.add("a");
    }

    public void c() {
        calls.add("c");
    }

    public void h(String event, String... args) {
        calls.add(event);
    }

    public static class Releasable {
        public int releaseCount;

        public void b() {
            releaseCount++;
        }
    }
}
