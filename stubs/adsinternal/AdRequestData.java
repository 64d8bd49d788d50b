// Stand-in for the ad SDK's ad request.
package adsinternal;

import java.util.ArrayList;
import java.util.List;

public class AdRequestData {
    public List<String> testDeviceIds;

    public AdRequestData(RequestBuilder builder) {
        testDeviceIds = new ArrayList<>(builder.testDeviceIds);
    }
}
