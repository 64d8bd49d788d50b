// Stand-in for the messenger IPC client's compat messenger.
package ipc;

import android.os.Message;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

public class CompatMessenger {
    public List<Message> sent = new ArrayList<>();

    public void send(Message message) throws RemoteException {
        sent.add(message);
    }
}
