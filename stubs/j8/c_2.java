// Stand-in for the transport library's encoding failure.
package j8;

public class c_2 extends RuntimeException {
    public c_2(String message) {
        super(message);
    }
}
