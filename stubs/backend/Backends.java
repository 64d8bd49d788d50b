// Stand-in for the transport library's backend registry.
package backend;

public class Backends {
}
