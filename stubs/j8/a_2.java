// Stand-in for the transport library's encoder type.
package j8;

public interface a_2 {
}
