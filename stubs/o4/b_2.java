// Stand-in for the ad SDK's timed entry.
package o4;

public class b_2 {
}
