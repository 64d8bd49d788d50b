// Stand-in for the messenger IPC client's request.
package ipc;

import android.os.Bundle;

public class Request {
    public int id;
    public int what;
    public Bundle data;
    public boolean oneWay;

    public boolean isOneWay() {
        return oneWay;
    }
}
