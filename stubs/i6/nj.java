// Stand-in for the ad SDK's bundle receiver.
package i6;

import android.os.Bundle;

public interface nj {
    void l5(Bundle bundle);
}
