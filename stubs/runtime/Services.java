// Stand-in for the SDK's runtime services.
package runtime;

public class Services {
    public static Services instance = new Services();
    public Clock clock = new Clock();

    public static class Clock {
        public long time;

        public long now() {
            return time;
        }
    }
}
