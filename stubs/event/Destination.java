// Stand-in for the transport library's event destination.
package event;

public class Destination {
}
