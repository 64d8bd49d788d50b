// Stand-in for the transport library's lock that runs a critical section.
package sync;

public interface Guard {
    Object runLocked(n3.b_2.a_2 section);
}
