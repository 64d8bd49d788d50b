// Stand-in for the ad SDK's ad loader.
package com.google.android.gms.internal.ads;

import ads.Action;
import ads.EventSink;
import java.util.ArrayList;
import java.util.List;

public class x1_2 {
    public List<EventSink> sinks = new ArrayList<>();

    public void I0(Action<EventSink> action) {
        for (EventSink sink : sinks) {
            action.W(sink);
        }
    }
}
