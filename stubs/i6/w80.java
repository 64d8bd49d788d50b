// Stand-in for the ad SDK's click settings.
package i6;

import java.util.List;

public class w80 {
    public List c;
}
