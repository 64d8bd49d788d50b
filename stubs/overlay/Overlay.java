// Stand-in for the ad SDK's ad overlay.
package overlay;

import android.view.View;
import android.view.ViewGroup;

public class Overlay {
    public ViewGroup rootLayout;
    public View contentView;
    public Boolean finishedImmediately;

    public void finish(boolean immediately) {
        finishedImmediately = immediately;
    }
}
