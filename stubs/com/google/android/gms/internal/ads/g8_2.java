// Stand-in for the ad SDK's signal collection entry.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.view.MotionEvent;

public class g8_2 {
    public static Collector z;
    public static ErrorSink B = new ErrorSink();

    public static class Collector {
        public Context context;
        public MotionEvent event;

        public void c(Context context) {
            this.context = context;
        }

        public void f(MotionEvent event) {
            this.event = event;
        }
    }

    public static class ErrorSink {
        public int code;
        public long value;
        public Throwable error;

        public void b(int code, long value, Throwable error) {
            this.code = code;
            this.value = value;
            this.error = error;
        }
    }
}
