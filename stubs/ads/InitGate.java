// Stand-in for the ad SDK's initialization gate.
package ads;

import com.google.common.util.concurrent.SettableFuture;

public class InitGate {
    public SettableFuture<Boolean> result = SettableFuture.create();
}
