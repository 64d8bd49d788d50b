// Stand-in for the ad SDK's request task.
package ads;

public class RequestTask {
    public boolean cancelled;
    public Listener listener;

    public static class Listener {
        public RequestTask completed;

        public void onComplete(RequestTask task) {
            completed = task;
        }
    }
}
