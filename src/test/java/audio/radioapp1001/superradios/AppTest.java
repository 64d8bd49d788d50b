/*
 * Checks the app-open ad manager against the process lifecycle. Startup registers the manager and
 * fetches an ad. A return to the foreground shows that ad once, and dismissing it fetches the next
 * one. A 4-hour-old ad is refetched instead of shown. The tests also cover how the manager tracks
 * the current activity and how its generated adapter calls onStart. Log counts are per test
 * because Robolectric clears ShadowLog between tests.
 */
package audio.radioapp1001.superradios;

import static org.junit.Assert.*;

import android.app.Dialog;
import android.content.ContextWrapper;
import adsinternal.AppOpenAdImpl;
import androidx.lifecycle.Lifecycle.Event;
import androidx.lifecycle.MethodCallsLogger;
import androidx.lifecycle.ProcessLifecycleOwner;
import audio.radioapp1001.superradios.ads.*;
import java.util.List;
import mobileads.AdsInitializer;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    ProcessLifecycleOwner owner;
    AppOpenManager_LifecycleAdapter adapter;
    AppOpenManager manager;

    @Before
    public void setUp() {
        // The flag is static, so it is reset here in case an earlier test ended while an ad was
        // showing.
        AppOpenManager.isShowingAd = false;
        owner = ProcessLifecycleOwner.get();
        manager = (AppOpenManager) owner.observers.get(0);
        adapter = new AppOpenManager_LifecycleAdapter(manager);
    }

    long logged(String s) {
        return ShadowLog.getLogsForTag("AppOpenManager").stream().filter(l -> l.msg.equals(s)).count();
    }

    AppOpenAdImpl loadedAd() {
        return (AppOpenAdImpl) manager.appOpenAd;
    }

    /**
     * setup() drives the activity through create to resume; starting this first activity sends
     * ON_START to the manager.
     */
    ActivityController<Main> main() {
        return Robolectric.buildActivity(Main.class).setup();
    }

    /**
     * Stopping the only activity brings the started count to zero (ON_STOP), and restarting it
     * sends ON_START again; idling then runs any posted work.
     */
    void foreground(ActivityController<Main> c) {
        c.pause().stop().restart().resume();
        ShadowLooper.idleMainLooper();
    }

    /**
     * A Dialog wraps the context it is given, so the base context tells whether it was built on an
     * activity or on the application.
     */
    Object base(Dialog d) {
        return ((ContextWrapper) d.getContext()).getBaseContext();
    }

    @Test
    public void startLoadsAd() {
        assertSame(RuntimeEnvironment.getApplication(), AdsInitializer.context);
        assertEquals(1, owner.observers.size());
        assertSame(AdsInitializer.context, manager.myApplication);
        main();
        // No ad exists yet on the first start, so the manager refuses to show one and requests
        // one.
        assertEquals(1, logged("Can not show ad."));
        assertEquals(1, logged("onStart"));
        AppOpenAdImpl a = loadedAd();
        assertTrue(manager.isAdAvailable());
        assertEquals(List.of("B3EEABB8EE11C2BE770B684D95219ECB"), a.remoteAd.request.data.testDeviceIds);
        assertSame(manager.myApplication, a.remoteAd.request.context);
        assertEquals(1, a.manager.orientation.orientation);
        assertEquals("ca-app-pub-0000000000000000/0000000000", a.manager.listener.adUnitId);
    }

    @Test
    public void showThenDismiss() {
        var c = main();
        AppOpenAdImpl a = loadedAd();
        Object cb = manager.loadCallback;
        foreground(c);
        assertEquals(1, logged("Will show ad."));
        assertTrue(AppOpenManager.isShowingAd);
        Dialog d = a.remoteAd.dialog;
        assertSame(c.get(), base(d));
        // A second return to the foreground while the ad is showing neither logs another show nor
        // replaces the dialog.
        foreground(c);
        assertEquals(1, logged("Will show ad."));
        assertSame(d, a.remoteAd.dialog);
        assertSame(cb, manager.loadCallback);
        d.dismiss();
        ShadowLooper.idleMainLooper();
        assertFalse(AppOpenManager.isShowingAd);
        assertNotSame(a, manager.appOpenAd);
        assertTrue(manager.isAdAvailable());
    }

    @Test
    public void expiredAdLoads() {
        var c = main();
        AppOpenAdImpl a = loadedAd();
        // 14,400,000 ms is 4 hours, so the ad is treated as expired: the start logs a second
        // refusal and fetches a replacement without opening a dialog.
        manager.loadTime -= 14400000;
        foreground(c);
        assertEquals(2, logged("Can not show ad."));
        assertNull(a.remoteAd.dialog);
        assertNotSame(a, manager.appOpenAd);
        // The replacement is now 14,340,000 ms (3 h 59 min) old, and the test expects it still to
        // be shown.
        manager.loadTime -= 14340000;
        foreground(c);
        assertEquals(1, logged("Will show ad."));
    }

    @Test
    public void currentActivity() {
        var a = main();
        var b = Robolectric.buildActivity(Main.class).create();
        assertSame(a.get(), manager.currentActivity);
        b.start();
        assertSame(b.get(), manager.currentActivity);
        a.pause().resume();
        assertSame(a.get(), manager.currentActivity);
        // Destroying b clears the reference even though a was the current activity.
        b.destroy();
        assertNull(manager.currentActivity);
        // With no current activity the show still happens, and the dialog falls back to the
        // application context.
        owner.dispatch(Event.ON_START);
        assertTrue(ShadowLog.getLogsForTag("Ads").get(0).msg.startsWith("The activity for show is null"));
        assertSame(manager.myApplication, base(loadedAd().remoteAd.dialog));
    }

    @Test
    public void adapter() {
        MethodCallsLogger l = new MethodCallsLogger();
        // A shared MethodCallsLogger lets onStart run only once; a null logger lets every call
        // through, so the count is 1 + 2 = 3.
        adapter.callMethods(owner, Event.ON_START, false, l);
        adapter.callMethods(owner, Event.ON_START, false, l);
        assertEquals(1, logged("onStart"));
        adapter.callMethods(owner, Event.ON_START, false, null);
        adapter.callMethods(owner, Event.ON_START, false, null);
        assertEquals(3, logged("onStart"));
        // No other event, and no onAny pass, reaches a manager method, so the count stays at 3.
        for (Event e : Event.values()) {
            adapter.callMethods(owner, e, true, new MethodCallsLogger());
            if (e != Event.ON_START) adapter.callMethods(owner, e, false, new MethodCallsLogger());
        }
        assertEquals(3, logged("onStart"));
    }
}
