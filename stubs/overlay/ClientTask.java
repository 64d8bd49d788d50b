// Stand-in for the ad SDK's overlay client task.
package overlay;

import com.google.android.gms.internal.ads.s0_2;

public class ClientTask implements Runnable {
    public final s0_2 client;
    public int runs;

    public ClientTask(s0_2 client) {
        this.client = client;
    }

    @Override
    public void run() {
        runs++;
    }
}
