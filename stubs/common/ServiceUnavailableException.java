// Stand-in for the play-services "service unavailable" exception.
package common;

public class ServiceUnavailableException extends Exception {
}
