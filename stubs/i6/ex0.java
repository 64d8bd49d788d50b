// Stand-in for the ad SDK's flag registry.
package i6;

import java.util.HashMap;
import java.util.Map;

public class ex0 {
    public static ex0 j = new ex0();
    public Flags f = new Flags();

    public static class Flags {
        public Map<Object, Boolean> values = new HashMap<>();

        public Object a(Object key) {
            Boolean value = values.get(key);
            return value == null ? Boolean.FALSE : value;
        }
    }
}
