// Stand-in for the ad SDK's service singleton.
package adservices;

import com.google.android.gms.internal.ads.b_2;

public class AdServices {
    public static AdServices instance = new AdServices();
    public SdkState sdkState = new SdkState();

    public static class SdkState {
        public b_2 reporter = new b_2();

        public b_2 getEventReporter() {
            return reporter;
        }
    }
}
