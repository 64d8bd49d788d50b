// Stand-in for the ad SDK's decode failure.
package ads;

public class DecodeException extends Exception {
}
