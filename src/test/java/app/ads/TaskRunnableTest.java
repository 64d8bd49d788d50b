/*
 * Robolectric tests for TaskRunnable, which can be built over many different targets and does
 * different work for each. Every test builds a small target, runs a TaskRunnable over it and
 * asserts the side effect left on that target, on shared static sinks or in the "Ads" log. Static
 * singletons are replaced before each test, so one case's writes cannot change another's result.
 */
package app.ads;

import static org.junit.Assert.*;

import adcore.*;
import adservices.*;
import android.content.*;
import android.os.RemoteException;
import android.view.*;
import android.widget.FrameLayout;
import androidx.appcompat.widget.*;
import client.*;
import com.google.android.gms.internal.ads.*;
import com.google.firebase.crash.*;
import connection.*;
import instanceid.*;
import java.util.*;
import java.util.concurrent.*;
import java.util.concurrent.atomic.*;
import measurement.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnableTest {
    Context app = RuntimeEnvironment.getApplication();

    /**
     * TaskRunnable writes to these statics, so the service instance, the g8_2 fields and the
     * loaded config start fresh each time.
     */
    @Before
    public void reset() {
        AdServices.instance = new AdServices();
        g8_2.z = null;
        g8_2.B = new g8_2.ErrorSink();
        ConfigLoader.loaded = null;
    }

    /**
     * True when any entry logged under the "Ads" tag equals msg exactly. The position of the entry
     * does not matter.
     */
    boolean logged(String msg) {
        return ShadowLog.getLogsForTag("Ads").stream().anyMatch(l -> l.msg.equals(msg));
    }

    @Test
    public void forwardingCases() {
        var sc = new StateController();
        new TaskRunnable(sc).run();
        var ch = new ConnectionHandler();
        new TaskRunnable(ch).run();
        var cc = new ClientConnection();
        cc.listener = new ClientConnection.ResultListener();
        new TaskRunnable(cc).run();
        var s = new s0_2();
        new TaskRunnable(s).run();
        var v = new v0_2();
        new TaskRunnable(v).run();
        var y = new y_2();
        var ah = new AttributeHandler();
        ah.receiver = new AttributeHandler.Receiver();
        y.d = ah;
        y.c_4 = Map.of("k", 1);
        new TaskRunnable(y).run();
        var t = new AdEventTrigger();
        var p = new AdEventTask();
        var r = new AdListenerRelay();
        new TaskRunnable(t).run();
        new TaskRunnable(p).run();
        new TaskRunnable(r).run();
        var m = new m5_2();
        m.d = new m5_2.Target();
        var ab = new AdapterBridge();
        ab.adapter = m;
        new TaskRunnable(ab).run();
        var c = new ce();
        c.a = app;
        new TaskRunnable(c).run();
        var ms = new MeasurementSession();
        ms.pendingValue = "p";
        new TaskRunnable(ms).run();
        // The expected values pair with the targets in order. For example, the state controller's
        // applied state becomes 4, the connection handler reports status 2 with "Service
        // disconnected", and the trigger, task, relay and adapter target each count exactly one
        // call.
        assertEquals(List.of(4, 2, "Service disconnected", 4, List.of("surfaceDestroyed"), 1, y.c_4, 1, 1, 1, 1, app, "p"),
                List.of(sc.appliedState, ch.status, ch.reason, cc.listener.result.code, s.calls, v.destroyCount,
                        ah.receiver.received, t.triggerCount, p.performCount, r.relayCount, m.d.tCount,
                        ConfigLoader.loaded, ms.currentValue));
        List<Object> e = new ArrayList<>();
        var a = new y4_2();
        var b = new n5_2();
        // Both targets share one listener that records each error code, so two runs must yield
        // INVALID_AD_UNIT_ID twice.
        a.d = b.d = x -> e.add(((l_2.AdErrorInfo) x).code);
        new TaskRunnable(a).run();
        new TaskRunnable(b).run();
        assertEquals(Collections.nCopies(2, s5_2.INVALID_AD_UNIT_ID), e);
    }

    @Test
    public void optionalListeners() {
        var h = new RewardedVideoListenerHolder();
        // A holder with no listener must run without throwing. With a listener it delivers failure
        // code 1. A listener that throws RemoteException is caught, and the failure is logged
        // instead.
        new TaskRunnable(h).run();
        h.listener = new RewardedVideoListenerHolder.Listener();
        new TaskRunnable(h).run();
        assertEquals((Integer) 1, h.listener.failedErrorCode);
        h.listener = new RewardedVideoListenerHolder.Listener() {
            public void onRewardedVideoAdFailedToLoad(int c) throws RemoteException {
                throw new RemoteException();
            }
        };
        new TaskRunnable(h).run();
        assertTrue(logged("Could not notify onRewardedVideoAdFailedToLoad event."));
        var vh = new VideoViewHolder();
        // An empty video holder runs as a no-op. Once a view is set, the view records the calls
        // "a" then "c".
        new TaskRunnable(vh).run();
        var s = new s0_2();
        vh.videoView = s;
        new TaskRunnable(vh).run();
        assertEquals(List.of("a", "c"), s.calls);
    }

    @Test
    public void eventReportedOnce() {
        var r = AdServices.instance.sdkState.reporter;
        r.b = "h";
        r.f = "9";
        // A repeated "/click" sends nothing new, so each path is reported once. The URL is the
        // reporter base plus sdkVersion and the event name without its slash, e.g.
        // h?sdkVersion=9&ue=click.
        new TaskRunnable("/click").run();
        new TaskRunnable("/click").run();
        new TaskRunnable("/view").run();
        assertEquals(List.of("h?sdkVersion=9&ue=click", "h?sdkVersion=9&ue=view"), r.sent);
    }

    @Test
    public void monitorReferenceAndExecutor() {
        boolean[] held = {false};
        var ci = new ContainerImpl();
        // The monitor records whether its own lock is held inside k, which proves the container
        // calls k while synchronized on the monitor. The monitor's j flag must also end up set.
        ci.monitor = new k1_2() {
            public void k() {
                held[0] = Thread.holdsLock(this);
            }
        };
        var ch = new ContainerHolder();
        ch.container = ci;
        new TaskRunnable(ch).run();
        assertTrue(held[0] && ci.monitor.j);
        int[] n = {0};
        var ref = new AtomicReference<Runnable>(() -> n[0]++);
        // The first pass runs the referenced runnable and clears the reference. The second pass
        // finds null and does nothing, so n stays at 1.
        new TaskRunnable(ref).run();
        new TaskRunnable(ref).run();
        assertTrue(n[0] == 1 && ref.get() == null);
        var ec = new ExecutingComponent();
        List<Runnable> q = new ArrayList<>();
        // The executor collects submissions without running them. Running the queued task
        // afterwards must raise runs to 1.
        ec.executor = q::add;
        new TaskRunnable(ec).run();
        q.get(0).run();
        assertEquals(1, ec.runs);
    }

    /**
     * The notifier under test and the list that every listener appends its delivered ad to. Both
     * are shared between n and nativeTemplates.
     */
    NativeAdLoadNotifier na = new NativeAdLoadNotifier();
    List<Object> got = new ArrayList<>();

    /**
     * Runs the notifier for one template id after clearing adSource and the collected ads. It then
     * compares adSource followed by the list, so "Google[i]" means source Google and the
     * app-install ad delivered.
     */
    void n(int id, String want) {
        na.template.templateId = id;
        na.adSource = null;
        got.clear();
        new TaskRunnable(na).run();
        assertEquals(want, na.adSource + got);
    }

    @Test
    public void nativeTemplates() {
        na.template = new NativeAdLoadNotifier.Template();
        var ls = na.listeners = new NativeAdLoadNotifier.Listeners();
        na.appInstallAd = () -> "i";
        na.contentAd = () -> "c";
        na.customTemplateAd = () -> "t";
        na.unifiedAd = () -> "u";
        na.instreamAd = () -> "s";
        ls.appInstallAdListener = got::add;
        ls.contentAdListener = got::add;
        ls.unifiedAdListener = got::add;
        ls.instreamAdListener = got::add;
        ls.customTemplateListeners.put("x", got::add);
        na.template.customTemplateId = "x";
        // Ids 1, 2, 6 and 7 select the app-install, content, unified and instream ads, and id 3
        // selects the custom template. Id 3's source stays null until mediaContent is set, and id
        // 7 leaves the source null even after that.
        n(1, "Google[i]");
        n(2, "Google[c]");
        n(3, "null[t]");
        na.template.mediaContent = "m";
        n(3, "Google[t]");
        n(6, "Google[u]");
        n(7, "null[s]");
        // Without an app-install listener, id 1 delivers nothing. Unknown id 4 also delivers
        // nothing and logs the wrong-template message.
        ls.appInstallAdListener = null;
        n(1, "null[]");
        n(4, "null[]");
        assertTrue(logged("Wrong native template id!"));
    }

    @Test
    public void viewAddedOnce() {
        var r = new r2_2();
        r.d = new FrameLayout(app);
        // Two runs must add the view only once, with width -1 (MATCH_PARENT) and height 0.
        new TaskRunnable(r).run();
        new TaskRunnable(r).run();
        var lp = r.g.getLayoutParams();
        assertEquals(List.of(1, r.d, -1, 0), List.of(r.d.getChildCount(), r.g.getParent(), lp.width, lp.height));
    }

    @Test
    public void queueDrainsLateItems() {
        var q = new PendingQueue();
        q.pending = new ArrayDeque<>(List.of(1, 2));
        q.consumer = new PendingQueue.Consumer() {
            public void consume(Object o) {
                // The consumer appends 3 while 1 is being consumed, and the run must still drain
                // that late item, giving 1, 2, 3.
                super.consume(o);
                if (o.equals(1)) q.pending.add(3);
            }
        };
        new TaskRunnable(q).run();
        assertEquals(List.of(1, 2, 3), q.consumer.consumed);
    }

    @Test
    public void touchEventAndErrorPath() {
        var e = MotionEvent.obtain(0, 0, 0, 0, 0, 0);
        // With no collector set, the event path stores a NullPointerException in the error sink
        // with code 2022 and value -1. Once a collector exists, it receives the same MotionEvent.
        new TaskRunnable(e).run();
        assertTrue(g8_2.B.error instanceof NullPointerException);
        assertEquals(List.of(2022, -1L), List.of(g8_2.B.code, g8_2.B.value));
        g8_2.z = new g8_2.Collector();
        new TaskRunnable(e).run();
        assertSame(e, g8_2.z.event);
    }

    @Test
    public void serviceCases() {
        var sr = new ServiceConnectionRunner();
        sr.client.context = app;
        // The runner must disconnect the client from the measurement service component in the
        // app's own package.
        new TaskRunnable(sr).run();
        assertEquals(new ComponentName(app.getPackageName(),
                "com.google.android.gms.measurement.AppMeasurementService"), sr.client.disconnected);
        var fc = new FirebaseCrash();
        fc.f = new CountDownLatch(1);
        // Another thread counts the latch down, and the run must return within 1e10 nanoseconds,
        // which is ten seconds.
        new Thread(fc.f::countDown).start();
        long t = System.nanoTime();
        new TaskRunnable(fc).run();
        assertTrue(System.nanoTime() - t < 1e10);
        var pt = new IntentDispatcher.PendingIntentTask();
        pt.intent = new Intent("A");
        // The pending-intent task must finish exactly once and log a slow-processing warning that
        // names the intent action.
        new TaskRunnable(pt).run();
        assertEquals(1, pt.finishCount);
        assertEquals("Service took too long to process intent: A App may get closed.",
                ShadowLog.getLogsForTag("FirebaseInstanceId").get(0).msg);
    }
}
