// Stand-in for the ad SDK's load error.
package ads;

import com.google.android.gms.internal.ads.s5_2;

public class LoadError extends Exception {
    public final s5_2 code;

    public LoadError(s5_2 code) {
        this.code = code;
    }
}
