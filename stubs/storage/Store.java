// Stand-in for the transport library's event store.
package storage;

public class Store {
}
