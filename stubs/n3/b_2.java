// Stand-in for the transport library's critical-section holder.
package n3;

public interface b_2 {
    interface a_2 {
        Object f();
    }
}
