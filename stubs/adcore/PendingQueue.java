// Stand-in for the ad SDK's pending item queue.
package adcore;

import java.util.ArrayList;
import java.util.List;
import java.util.Queue;

public class PendingQueue {
    public Queue<Object> pending;
    public Consumer consumer;

    public static class Consumer {
        public List<Object> consumed = new ArrayList<>();

        public void consume(Object item) {
            consumed.add(item);
        }
    }
}
