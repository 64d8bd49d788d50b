/*
 * Starts the ads SDK and creates the AppOpenManager when the application process starts. The
 * manager is not stored anywhere, because its lifecycle registrations keep it reachable.
 */
package audio.radioapp1001.superradios.ads;

import android.app.Application;

import mobileads.AdsInitializer;

import adsinit.InitListener;
import adsinit.InitStatus;

public class MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // The completion listener is empty, so the manager is created and may request an ad
        // without waiting for initialization.
        AdsInitializer.initialize(this, new InitListener() {
            @Override
            public void onInitComplete(InitStatus status) {
            }
        });
        new AppOpenManager(this);
    }
}
