// Stand-in for the ad SDK's app-open load listener.
package adsinternal;

import appopen.OpenAd;

public class AppOpenLoadListener {
    public OpenAd.LoadCallback callback;
    public String adUnitId;

    public AppOpenLoadListener(OpenAd.LoadCallback callback, String adUnitId) {
        this.callback = callback;
        this.adUnitId = adUnitId;
    }

    public void onAdLoaded(AppOpenAdImpl ad) {
        callback.onAdLoaded(ad);
    }
}
