// Stand-in for the messenger IPC client's send target.
package messaging;

public class MessengerTarget {
    public Object messenger;
    public Object compatMessenger;
}
