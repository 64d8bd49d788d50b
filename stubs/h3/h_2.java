// Stand-in for the transport library's destination context.
package h3;

public class h_2 {
}
