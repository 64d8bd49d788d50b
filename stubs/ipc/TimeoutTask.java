// Stand-in for the messenger IPC client's request timeout.
package ipc;

public class TimeoutTask implements Runnable {
    public final Connection connection;
    public final Request request;

    public TimeoutTask(Connection connection, Request request) {
        this.connection = connection;
        this.request = request;
    }

    @Override
    public void run() {
        synchronized (connection) {
            if (connection.inFlight.get(request.id) == request) {
                connection.inFlight.remove(request.id);
                connection.fail(3, "Timed out");
            }
        }
    }
}
