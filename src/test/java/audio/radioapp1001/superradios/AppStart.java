/*
 * Boots the app under Robolectric and prints what startup did. It reports the Application class,
 * whether the ads SDK got a context, and whether the app-open manager's ad request, made when Main
 * starts, has been answered before and after the main looper runs.
 */
package audio.radioapp1001.superradios;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.lifecycle.ProcessLifecycleOwner;
import audio.radioapp1001.superradios.ads.AppOpenManager;
import mobileads.AdsInitializer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** The app's start under Robolectric: `mvn -q test -Dtest=AppStart` prints what the app did. */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() {
        System.out.println("Application created: " + RuntimeEnvironment.getApplication().getClass().getName());
        System.out.println("Ads SDK started: " + (AdsInitializer.context != null));
        // The manager must be the first process-lifecycle observer, or this cast fails.
        AppOpenManager manager = (AppOpenManager) ProcessLifecycleOwner.get().observers.get(0);
        // While paused, the looper holds the posted ad-load result until the idle() call below, so
        // the two availability lines can differ.
        shadowOf(Looper.getMainLooper()).pause();
        // Starting the first activity sends ON_START to the manager, which then asks for an ad.
        Robolectric.buildActivity(Main.class).create().start().resume();
        System.out.println("Main launched; current activity: " + manager.currentActivity);
        ShadowLog.getLogsForTag("AppOpenManager").forEach(log -> System.out.println("AppOpenManager: " + log.msg));
        System.out.println("App-open ad requested; available before the main looper runs: " + manager.isAdAvailable());
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("App-open ad available after the main looper ran: " + manager.isAdAvailable());
    }
}
