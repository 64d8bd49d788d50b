// Stand-in for the ad SDK's config loader.
package adcore;

public class ConfigLoader {
    public static Object loaded;

    public static void load(Object source) {
        loaded = source;
    }
}
