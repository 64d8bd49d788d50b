// Stand-in for the ad SDK's touch callback.
package i6;

import android.view.MotionEvent;

public interface se {
    void n0(MotionEvent event);
}
