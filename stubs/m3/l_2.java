// Stand-in for the transport library's SQLite store holder.
package m3;

public class l_2 {
    public interface b_2 {
        Object b(Object item);
    }
}
