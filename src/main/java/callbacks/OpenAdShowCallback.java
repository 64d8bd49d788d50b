/*
 * Tracks app-open ad display. Showing sets the static isShowingAd flag, which all instances share.
 * Dismissal clears the flag, drops the manager's current ad and starts loading the next one.
 */
package callbacks;

import appopen.ContentCallback;
import audio.radioapp1001.superradios.ads.AppOpenManager;

public class OpenAdShowCallback extends ContentCallback {
    public final AppOpenManager manager;

    public OpenAdShowCallback(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public void onShown() {
        AppOpenManager.isShowingAd = true;
    }

    @Override
    public void onDismissed() {
        AppOpenManager.isShowingAd = false;
        manager.appOpenAd = null;
        manager.loadAd();
    }
}
