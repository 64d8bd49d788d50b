// Stand-in for the ad SDK's ad container.
package adcore;

import com.google.android.gms.internal.ads.k1_2;

public class ContainerImpl {
    public k1_2 monitor = new k1_2();
}
