// Stand-in for the ad SDK's view tree helper.
package adcore;

import android.view.View;
import android.view.ViewTreeObserver;

public class ViewTreeHelper {
    public static void addGlobalLayoutListener(View view, ViewTreeObserver.OnGlobalLayoutListener listener) {
        view.getViewTreeObserver().addOnGlobalLayoutListener(listener);
    }
}
