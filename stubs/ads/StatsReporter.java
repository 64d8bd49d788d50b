// Stand-in for the ad SDK's stats reporter.
package ads;

public class StatsReporter {
    public int reports;

    public void report() {
        reports++;
    }
}
