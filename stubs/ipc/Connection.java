// Stand-in for the messenger IPC client's connection.
package ipc;

import android.content.Context;
import android.os.Messenger;
import android.util.SparseArray;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.ScheduledExecutorService;

import messaging.MessengerTarget;

public class Connection {
    public int state;
    public Queue<Request> queue = new ArrayDeque<>();
    public SparseArray<Request> inFlight = new SparseArray<>();
    public Client client;
    public Messenger messenger;
    public MessengerTarget target;
    public int idleChecks;
    public int failCode;
    public String failMessage;

    /**
     * This stub only counts idle checks.
     */
    public void checkIdle() {
        idleChecks++;
    }

    public void fail(int code, String message) {
        failCode = code;
        failMessage = message;
        state = 4;
    }

    public static class Client {
        public ScheduledExecutorService scheduler;
        public Context context;
    }
}
