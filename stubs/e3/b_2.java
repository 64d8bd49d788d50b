// Stand-in for the transport library's store logger.
package e3;

public class b_2 {
}
