// Stand-in for the play-services connection handler.
package connection;

public class ConnectionHandler {
    public int status = -1;
    public String reason;

    public void handleStatus(int status, String reason) {
        this.status = status;
        this.reason = reason;
    }
}
