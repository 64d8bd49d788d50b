// Stand-in for the ad SDK's click reporter.
package i6;

import java.util.List;

public class k90 {
    public List last;
    public int lastMode;

    public void a(List items, int mode) {
        last = items;
        lastMode = mode;
    }
}
