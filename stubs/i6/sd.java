// Stand-in for an ad SDK internal type.
package i6;

public class sd {
}
