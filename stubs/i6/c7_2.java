// Stand-in for the ad SDK's check result.
package i6;

public class c7_2 {
    public boolean result;

    public boolean j() {
        return result;
    }
}
