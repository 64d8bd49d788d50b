// Stand-in for the analytics SDK's feature keys.
package measurement;

public class Features {
    public static Object trackBackground = "trackBackground";
    public static Object trackEngagement = "trackEngagement";
}
