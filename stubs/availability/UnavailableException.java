// Stand-in for the play services' unavailable exception.
package availability;

public class UnavailableException extends Exception {
}
