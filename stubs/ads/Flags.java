// Stand-in for the ad SDK's flags.
package ads;

public class Flags {
    public static Flag adShieldEnabled = new Flag();

    public static class Flag {
        public Object value = Boolean.FALSE;
        public IllegalStateException failure;

        public Object get() {
            if (failure != null) {
                throw failure;
            }
            return value;
        }
    }
}
