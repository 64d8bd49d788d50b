// Stand-in for the ad SDK's initialization tracker.
package ads;

import com.google.common.util.concurrent.SettableFuture;

import java.util.HashMap;
import java.util.Map;

import runtime.Services;

public class InitTracker {
    public boolean finished;
    public long startTime = Services.instance.clock.now();
    public Map<String, InitStatus> statusMap = new HashMap<>();
    public SettableFuture<Object> future = SettableFuture.create();
}
