// Stand-in for the transport library's value provider.
package inject;

public interface Source {
    Object get();
}
