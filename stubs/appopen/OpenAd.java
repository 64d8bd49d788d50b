// Stand-in for the ad SDK's app-open ad.
package appopen;

public abstract class OpenAd {

    public static class LoadCallback {
        public void onAdLoaded(OpenAd ad) {
        }
    }
}
