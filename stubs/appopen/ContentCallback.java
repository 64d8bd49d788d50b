// Stand-in for the ad SDK's full-screen content callback.
package appopen;

public class ContentCallback {

    public void onShown() {
    }

    public void onDismissed() {
    }
}
