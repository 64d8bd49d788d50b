// Stand-in for the ad SDK's attribute handler.
package adcore;

import java.util.Map;

public class AttributeHandler {
    public Receiver receiver;

    public static class Receiver {
        public Map received;

        public void receive(Map map) {
            received = map;
        }
    }
}
