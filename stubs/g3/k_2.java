// Stand-in for the transport library's request payload.
package g3;

import org.json.JSONObject;

public class k_2 {
    public JSONObject json;
}
