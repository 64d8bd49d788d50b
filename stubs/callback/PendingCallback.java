// Stand-in for the SDK's pending callback.
package callback;

public class PendingCallback {
    public int dispatches;

    public void dispatch() {
        dispatches++;
    }
}
