// Stand-in for the ad SDK's error tracker.
package i6;

import java.util.regex.Pattern;

public class az {
    public static Pattern f;
    public i00 e;
}
