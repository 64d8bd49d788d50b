// Stand-in for the transport library's parsed reply.
package g3;

public class i_2 extends s_2 {
    public long a;
}
