// Stand-in for the ad SDK's cache cleaner.
package ads;

public class CacheCleaner {
    public int cleanUps;

    public void cleanUp() {
        cleanUps++;
    }
}
