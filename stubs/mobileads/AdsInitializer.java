// Stand-in for the ad SDK's initializer.
package mobileads;

import android.content.Context;

import adsinit.InitListener;
import adsinit.InitStatus;

public class AdsInitializer {
    public static Context context;

    public static void initialize(Context context, InitListener listener) {
        AdsInitializer.context = context;
        // Calls the listener at once; MobileAds reports completion asynchronously.
        listener.onInitComplete(new InitStatus());
    }
}
