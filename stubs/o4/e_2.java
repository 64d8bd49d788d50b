// Stand-in for the ad SDK's timed list.
package o4;

import java.util.List;

public interface e_2 {
    int q();

    long j(int index);

    int g(long time);

    List<b_2> n(long time);
}
