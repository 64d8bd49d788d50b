// Stand-in for the ad SDK's service singleton.
package adservices;

import adcore.ViewTreeHelper;
import app.ads.ViewCompatHelper;
import com.google.android.gms.ads.internal.util.h_2;
import com.google.android.gms.internal.ads.b_2;

public class AdServices {
    public static AdServices instance = new AdServices();
    public ViewTreeHelper viewTreeHelper;
    public ViewCompatHelper viewCompatHelper;
    public h_2 utilities;
    public SdkState sdkState = new SdkState();

    public static class SdkState {
        public b_2 reporter = new b_2();

        public b_2 getEventReporter() {
            return reporter;
        }
    }
}
