// Stand-in for the transport library's upload coordinator.
package l3;

import java.util.ArrayList;
import java.util.List;

public class k_2 {
    public Store b;
    public Scheduler c;

    public static class Store {
        public List<h3.h_2> destinations = new ArrayList<>();

        public Iterable<h3.h_2> f() {
            return destinations;
        }
    }

    public static class Scheduler {
        public List<h3.h_2> scheduled = new ArrayList<>();
        public int lastAttempt;

        /**
         * Scheduling only records the destination and attempt here.
         */
        public void a(h3.h_2 destination, int attempt) {
            scheduled.add(destination);
            lastAttempt = attempt;
        }
    }
}
