// Stand-in for the ad SDK's component with an executor.
package adcore;

import java.util.concurrent.Executor;

public class ExecutingComponent {
    public Executor executor = Runnable::run;
    public int runs;
}
