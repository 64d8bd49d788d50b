// Stand-in for the ad SDK's session.
package ads;

public class Session {
    public Tracker tracker;

    public static class Tracker {
        public int stops;

        public void stop() {
            stops++;
        }
    }
}
