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
    ProcessLifecycleOwner o;
    AppOpenManager_LifecycleAdapter ad;
    AppOpenManager m;

    @Before
    public void set() {
        AppOpenManager.isShowingAd = false;
        o = ProcessLifecycleOwner.get();
        m = (AppOpenManager) o.observers.get(0);
        ad = new AppOpenManager_LifecycleAdapter(m);
    }

    long n(String s) {
        return ShadowLog.getLogsForTag("AppOpenManager").stream().filter(l -> l.msg.equals(s)).count();
    }

    AppOpenAdImpl ad() {
        return (AppOpenAdImpl) m.appOpenAd;
    }

    ActivityController<Main> main() {
        return Robolectric.buildActivity(Main.class).setup();
    }

    void fg(ActivityController<Main> c) {
        c.pause().stop().restart().resume();
        ShadowLooper.idleMainLooper();
    }

    Object base(Dialog d) {
        return ((ContextWrapper) d.getContext()).getBaseContext();
    }

    @Test
    public void startLoadsAd() {
        assertSame(RuntimeEnvironment.getApplication(), AdsInitializer.context);
        assertEquals(1, o.observers.size());
        assertSame(AdsInitializer.context, m.myApplication);
        main();
        assertEquals(1, n("Can not show ad."));
        assertEquals(1, n("onStart"));
        AppOpenAdImpl a = ad();
        assertTrue(m.isAdAvailable());
        assertEquals(List.of("B3EEABB8EE11C2BE770B684D95219ECB"), a.remoteAd.request.data.testDeviceIds);
        assertSame(m.myApplication, a.remoteAd.request.context);
        assertEquals(1, a.manager.orientation.orientation);
        assertEquals("ca-app-pub-0000000000000000/0000000000", a.manager.listener.adUnitId);
    }

    @Test
    public void showThenDismiss() {
        var c = main();
        AppOpenAdImpl a = ad();
        Object cb = m.loadCallback;
        fg(c);
        assertEquals(1, n("Will show ad."));
        assertTrue(AppOpenManager.isShowingAd);
        Dialog d = a.remoteAd.dialog;
        assertSame(c.get(), base(d));
        fg(c);
        assertEquals(1, n("Will show ad."));
        assertSame(d, a.remoteAd.dialog);
        assertSame(cb, m.loadCallback);
        d.dismiss();
        ShadowLooper.idleMainLooper();
        assertFalse(AppOpenManager.isShowingAd);
        assertNotSame(a, m.appOpenAd);
        assertTrue(m.isAdAvailable());
    }

    @Test
    public void expiredAdLoads() {
        var c = main();
        AppOpenAdImpl a = ad();
        m.loadTime -= 14400000;
        fg(c);
        assertEquals(2, n("Can not show ad."));
        assertNull(a.remoteAd.dialog);
        assertNotSame(a, m.appOpenAd);
        m.loadTime -= 14340000;
        fg(c);
        assertEquals(1, n("Will show ad."));
    }

    @Test
    public void currentActivity() {
        var a = main();
        var b = Robolectric.buildActivity(Main.class).create();
        assertSame(a.get(), m.currentActivity);
        b.start();
        assertSame(b.get(), m.currentActivity);
        a.pause().resume();
        assertSame(a.get(), m.currentActivity);
        b.destroy();
        assertNull(m.currentActivity);
        o.dispatch(Event.ON_START);
        assertTrue(ShadowLog.getLogsForTag("Ads").get(0).msg.startsWith("The activity for show is null"));
        assertSame(m.myApplication, base(ad().remoteAd.dialog));
    }

    @Test
    public void adapter() {
        MethodCallsLogger l = new MethodCallsLogger();
        ad.callMethods(o, Event.ON_START, false, l);
        ad.callMethods(o, Event.ON_START, false, l);
        assertEquals(1, n("onStart"));
        ad.callMethods(o, Event.ON_START, false, null);
        ad.callMethods(o, Event.ON_START, false, null);
        assertEquals(3, n("onStart"));
        for (Event e : Event.values()) {
            ad.callMethods(o, e, true, new MethodCallsLogger());
            if (e != Event.ON_START) ad.callMethods(o, e, false, new MethodCallsLogger());
        }
        assertEquals(3, n("onStart"));
    }
}
