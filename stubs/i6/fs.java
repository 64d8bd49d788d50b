// Stand-in for the ad SDK's JSON source.
package i6;

import org.json.JSONObject;

public interface fs {
    JSONObject m0();
}
