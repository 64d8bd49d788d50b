// Stand-in for the analytics SDK's background task.
package measurement;

import lifecycle.ComponentRef;

public class BackgroundTask {
    public ComponentRef tracker;
    public long timestamp;
    public long elapsed;
}
