// Stand-in for the ad SDK's ad request builder.
package adsinternal;

import java.util.ArrayList;
import java.util.List;

public class RequestBuilder {
    public List<String> testDeviceIds = new ArrayList<>();
}
