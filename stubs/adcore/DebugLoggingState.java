// Stand-in for the ad SDK's debug logging flag.
package adcore;

public class DebugLoggingState {
    public static final Object lock = new Object();
    public static boolean initialized;
    public static boolean enabled;
}
