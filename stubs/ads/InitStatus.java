// Stand-in for the ad SDK's adapter initialization status.
package ads;

public class InitStatus {
    public final String name;
    public final boolean ready;
    public final int millis;
    public final String description;

    public InitStatus(String name, boolean ready, int millis, String description) {
        this.name = name;
        this.ready = ready;
        this.millis = millis;
        this.description = description;
    }
}
