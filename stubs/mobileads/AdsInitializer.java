// Stand-in for the ad SDK's initializer.
package mobileads;

import android.content.Context;

import adsinit.InitListener;
import adsinit.InitStatus;

public class AdsInitializer {

    public static void initialize(Context context, InitListener listener) {
        listener.onInitComplete(new InitStatus());
    }
}
