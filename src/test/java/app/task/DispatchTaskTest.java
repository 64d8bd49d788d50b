/*
 * Robolectric tests for DispatchTask, which is built over many targets and, when run, does the
 * work for the target it holds. The cases cover: scheduling under a lock; a messenger connection
 * draining its request queue; work skipped when listeners, clients or weakly held targets are
 * missing; plain forwarding; a start-up gate and tracker with a timeout; a feature shield; error
 * collectors; background engagement logging; and a provider that builds fresh ScheduledJob
 * instances. Every static these paths touch is reset after each test.
 */
package app.task;

import static org.junit.Assert.*;

import android.os.*;
import ads.*;
import androidx.appcompat.widget.l_2.*;
import com.google.android.gms.ads.internal.util.h_2;
import com.google.android.gms.internal.ads.*;
import identifier.IdClient;
import ipc.*;
import java.util.*;
import java.util.concurrent.*;
import measurement.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class DispatchTaskTest {
    android.content.Context ctx = RuntimeEnvironment.getApplication();

    /**
     * Restores the conditions, flags, collectors and shared clock time, so one test's writes
     * cannot change a later result.
     */
    @After public void reset() {
        u6_2.c_4 = new ConditionVariable(); u6_2.d = null; Flags.adShieldEnabled = new Flags.Flag();
        IdClient.failure = null; g8_2.z = null; g8_2.B = new g8_2.ErrorSink(); runtime.Services.instance.clock.time = 0;
    }

    /**
     * Wraps values for one-line list comparisons.
     */
    static List<Object> l(Object... o) { return Arrays.asList(o); }

    /**
     * Runs the tasks in argument order on the test thread.
     */
    static void run(DispatchTask... ts) { for (var t : ts) t.run(); }

    @Test public void coordinatorSchedulesUnderLock() {
        // The guard runs its supplier synchronized on c. The overriding scheduler asserts attempt
        // 1 and that the lock is held, so scheduling must happen inside the guard.
        var c = new Coordinator(); c.b = new l3.k_2.Store(); c.lock = s -> { synchronized (c) { return s.f(); } };
        Collections.addAll(c.b.destinations, new h3.h_2(), new h3.h_2());
        c.c = new l3.k_2.Scheduler() {
            public void a(h3.h_2 d, int n) { assertTrue(n == 1 && Thread.holdsLock(c)); super.a(d, n); }
        };
        run(new DispatchTask(c));
        assertEquals(c.b.destinations, c.c.scheduled);
    }

    @Test public void connectionSendsQueueThenIdlesOrFails() {
        Looper ml = Looper.getMainLooper(); var got = new ArrayList<Message>(); var sch = new ArrayList<>();
        var c = new Connection(); c.state = 2; c.client = new Connection.Client(); c.client.context = ctx;
        // Records each scheduled runnable and its delay in milliseconds, and never runs the
        // runnable.
        c.client.scheduler = new ScheduledThreadPoolExecutor(1) {
            public ScheduledFuture<?> schedule(Runnable r, long d, TimeUnit u) { sch.add(r); sch.add(u.toMillis(d)); return null; }
        };
        // The compat sender always throws RemoteException("x"). The first send is therefore
        // expected through messenger, and the later failure carries "x".
        c.target = new messaging.MessengerTarget(); c.target.compatMessenger = new CompatMessenger() {
            public void send(Message m) throws RemoteException { throw new RemoteException("x"); }
        };
        c.target.messenger = new Messenger(new Handler(ml, m -> got.add(Message.obtain(m))));
        var rt = c.messenger = new Messenger(new Handler(ml));
        var q = new ArrayList<Request>();
        for (int id = 3; id < 6; id++) {
            var r = new Request(); r.id = id; r.what = id + 9; r.data = new Bundle(); r.oneWay = true; q.add(r);
        }
        var r = q.get(0); c.queue.add(r);
        // Idling the main looper delivers the sent message, so its fields can be read.
        run(new DispatchTask(c)); Shadows.shadowOf(ml).idle();
        var m = got.get(0); var d = m.getData();
        // Request 3 must be in flight with a 30000 ms timeout task. The message carries what 12
        // (id plus 9), arg1 3, the reply messenger, the oneWay flag, the package name and the data
        // bundle, and one idle check has run.
        assertEquals(l(r, r, 30000L, 1, 0, 12, 3, rt, true, ctx.getPackageName(), r.data), l(c.inFlight.get(3),
                ((TimeoutTask) sch.get(0)).request, sch.get(1), c.idleChecks, c.failCode, m.what, m.arg1, m.replyTo,
                d.getBoolean("oneWay"), d.getString("pkg"), d.getBundle("data")));
        // With no messenger, the next dispatches fail with code 2 and message "x". Request 5 stays
        // at the head of the queue, and four recorded entries mean two timeouts were scheduled in
        // total.
        c.target.messenger = null; c.queue.addAll(q.subList(1, 3));
        run(new DispatchTask(c), new DispatchTask(c));
        assertEquals(l(2, "x", 5, 1, 4), l(c.failCode, c.failMessage, c.queue.peek().id, c.idleChecks, sch.size()));
    }

    @Test public void missingListenersAndClientsCancelledAndCollected() {
        var lr = new LoadRequest(); lr.adapter = new LoadRequest.Adapter();
        var bh = new BinderHolder(); var ch = new ClientHolder(); var v = new w0_2(); v.b = new w0_2.Host();
        var rt = new RequestTask(); rt.listener = new RequestTask.Listener(); rt.cancelled = true;
        var ld = new t1_2(); var sk = new EventSink(); ld.sinks.add(sk);
        DispatchTask[] ts = {new DispatchTask(lr), new DispatchTask(bh), new DispatchTask(ch), new DispatchTask(v),
                new DispatchTask(rt), new DispatchTask(ld, null)};
        ((java.lang.ref.WeakReference<?>) ts[5].target).clear();
        run(ts);
        // With no listeners or clients, a cancelled request and a cleared target, nothing
        // completes and the sink records no events.
        assertEquals(l(null, 0), l(rt.listener.completed, sk.events));
        var li = lr.adapter.listener = new LoadRequest.Listener();
        var cl = new s0_2(); cl.e = new s0_2.Releasable(); ch.client = cl; bh.client = new BinderHolder.Client();
        var o = v.b.overlay = new overlay.Overlay(); o.rootLayout = new android.widget.FrameLayout(ctx);
        o.rootLayout.addView(o.contentView = new android.view.View(ctx));
        // The second pass supplies listeners, clients and an overlay. The load must report error
        // 1, each client must release once, and the content view must be removed with the overlay
        // finishing at once. The request must complete, and the sink must record one event. n0 is
        // counted on both passes.
        rt.cancelled = false; ts[5] = new DispatchTask(ld, null);
        run(ts);
        // The exception thrown by the remote adapter must be caught and logged with the #007
        // message.
        run(new DispatchTask((RemoteAdapter) () -> { throw new RemoteException(); }));
        assertEquals(l(1, 1, 1, true, 2, 0, true, rt, 1), l(li.errorCode, bh.client.releases, cl.e.releaseCount,
                h_2.i.hasMessages(0), v.b.n0Count, o.rootLayout.getChildCount(), o.finishedImmediately, rt.listener.completed, sk.events));
        assertTrue(org.robolectric.shadows.ShadowLog.getLogsForTag("Ads").toString().contains("#007 Could not call remote method."));
    }

    @Test public void plainCasesReachTarget() {
        var pc = new callback.PendingCallback(); var no = new Notifier(); var lo = new Loader(); var z = new z4_2();
        var sr = new StatsReporter(); var cc = new CacheCleaner(); var sm = new StateMachine(); var a = new a5_2();
        var ww = new WebViewWrapper(); ww.webView = new android.webkit.WebView(ctx);
        var se = new Session() {{ tracker = new Tracker(); }};
        var vc = new ViewController(); var m = new m5_2(); m.d = new m5_2.Target();
        var fs = new FlagStore(); fs.sharedPrefs = ctx.getSharedPreferences("fl", 0);
        Object[] e = new Object[2];
        // e collects the error from a5_2 and the failure passed to the anonymous callback.
        a.d = x -> e[0] = x;
        run(new DispatchTask(pc), new DispatchTask(no), new DispatchTask(ww), new DispatchTask(new Holder() {{ value = se; }}),
                new DispatchTask(lo), new DispatchTask(sr), new DispatchTask(cc),
                new DispatchTask(new AdWrapper() {{ delegate = new o4_2() {{ d = new Inner() {{ d = vc; }}; }}; }}),
                new DispatchTask(z), new DispatchTask(sm), new DispatchTask(a), new DispatchTask(m), new DispatchTask(fs),
                new DispatchTask(new d8_2() {
                    public void c(Object r) {}
                    public void z(Throwable t) { e[1] = t; }
                }));
        var iv = s5_2.INVALID_AD_UNIT_ID;
        // Each counting target records one call. z ends at 5 and the state machine at 3. Both
        // error paths deliver INVALID_AD_UNIT_ID, the callback fails with NO_FILL, and the flag
        // store's preferences file must exist on disk.
        assertEquals(l(1, 1, true, 1, 1, 1, 1, 1, 5, 3, iv, iv, s5_2.NO_FILL, true), l(pc.dispatches, no.notifications,
                Shadows.shadowOf(ww.webView).wasDestroyCalled(), se.tracker.stops, lo.loads, sr.reports, cc.cleanUps,
                vc.refreshes, z.lastValue, sm.state, ((AdErrorInfo) e[0]).code, ((AdErrorInfo) m.d.error).code,
                ((LoadError) e[1]).code, new java.io.File(ctx.getDataDir(), "shared_prefs/fl.xml").exists()));
    }

    /**
     * Runs one u6_2 task with the given context and starting value, and returns the value it
     * leaves in b.
     */
    Boolean shield(u6_2.Ctx a, Boolean b) {
        var u = new u6_2(); u.a = a; u.b = b;
        run(new DispatchTask(u));
        return u.b;
    }

    @Test public void gateTrackerAndShieldOnce() throws Exception {
        // The clock moves from 1000 to 31000, so the gate completes with true. The unfinished
        // tracker marks MobileAds not ready after 30000 ms with "Timeout." and fails its future.
        // The finished tracker records nothing and leaves its future pending.
        var ck = runtime.Services.instance.clock; ck.time = 1000;
        var g = new InitGate(); var t = new InitTracker(); var t2 = new InitTracker(); t2.finished = true;
        ck.time = 31000;
        run(new DispatchTask(g), new DispatchTask(t), new DispatchTask(t2));
        var st = t.statusMap.get("com.google.android.gms.ads.MobileAds");
        assertEquals(l(true, false, 30000, "Timeout.", 0, false), l(g.result.get(), st.ready, st.millis, st.description,
                t2.statusMap.size(), t2.future.isDone()));
        assertThrows(ExecutionException.class, t.future::get);
        int[] op = {0};
        // Counts open calls and does not open the condition. The five shield runs below must call
        // it four times in all.
        u6_2.c_4 = new ConditionVariable() {
            public void open() { op[0]++; }
        };
        var cx = new u6_2.Ctx(); cx.a = ctx; var f = Flags.adShieldEnabled;
        // With the flag off, a missing preset value still yields false.
        assertFalse(shield(cx, null));
        f.value = true;
        // A preset false stays false, and a null context yields false. Only an enabled flag with a
        // context and no preset value yields true. A failing flag yields false.
        assertEquals(l(false, false, true), l(shield(cx, false), shield(null, null), shield(cx, null)));
        f.failure = new IllegalStateException();
        assertEquals(l(false, 4), l(shield(cx, null), op[0]));
    }

    @Test public void collectorsAndResolver() {
        // Without a collector, the context path stores code 2019 with value -1 and a
        // NullPointerException. ce connects f, and the resolver leaves method null but still
        // counts the latch down.
        var c = new ce(); c.a = ctx; c.i = true;
        var mr = new MethodResolver(); mr.owner = new MethodResolver.Owner(); mr.latch = new CountDownLatch(1);
        run(new DispatchTask(ctx), new DispatchTask(c), new DispatchTask(mr));
        var es = g8_2.B;
        assertEquals(l(2019, -1L, true, true, null, 0L), l(es.code, es.value, es.error instanceof NullPointerException,
                c.f.connected, mr.method, mr.latch.getCount()));
        // With a collector set, the context reaches it, and an IdClient failure leaves c.f null.
        g8_2.z = new g8_2.Collector(); IdClient.failure = new java.io.IOException(); c.f = null;
        run(new DispatchTask(ctx), new DispatchTask(c));
        assertEquals(l(ctx, null), l(g8_2.z.context, c.f));
    }

    @Test public void backgroundEngagementOnOffAndCollectionDisabled() {
        var at = new ActivityTracker(); var tm = at.engagementTimer; var ev = at.events; var cf = at.config;
        var t = new BackgroundTask(); t.tracker = new lifecycle.ComponentRef(); t.tracker.component = at;
        // Timestamp 99 and elapsed 12000 against lastTime 5000 give an _et of 7000, i.e. 12000
        // minus 5000. The timer moves to 12000, and its timeout is cancelled on every run.
        t.timestamp = 99; t.elapsed = 12000; tm.lastTime = 5000;
        at.screens.current = new ActivityTracker.Screen(); at.screens.current.name = "M";
        Collections.addAll(cf.enabled, Features.trackBackground, Features.trackEngagement);
        java.util.function.Supplier<String> s = () -> { run(new DispatchTask(t)); return l(ev.origin, ev.name, ev.timestamp,
                at.preferences.inBackground.value, tm.timeoutTask.cancels, tm.lastTime, Arrays.toString(at.lastEngagement),
                ev.params) + ""; };
        assertEquals("[auto, _ab, 99, true, 1, 12000, [false, true, 12000], Bundle[{screen_name=M, _et=7000}]]", s.get());
        // With the features off, the _ab event is still logged, but with empty params and no
        // change to the background preference. The timer keeps 5000, and the middle flag of
        // lastEngagement turns false.
        cf.enabled.clear(); at.preferences.inBackground.value = null; tm.lastTime = 5000;
        assertEquals("[auto, _ab, 99, null, 2, 5000, [false, false, 12000], Bundle[{}]]", s.get());
        // With collection disabled, lastEngagement stays null even though engagement tracking is
        // enabled.
        cf.collectionDisabled = true; cf.enabled.add(Features.trackEngagement); at.lastEngagement = null;
        assertEquals("[auto, _ab, 99, null, 2, 5000, null, Bundle[{}]]", s.get());
    }

    @Test public void clientProviderBuildsNewJobEachCall() {
        // Each supplier returns a distinct value, and the job must receive them in constructor
        // order.
        Object[] v = {ctx, new backend.Backends(), new storage.Store(), (EventListener) (d, x) -> {},
                (Executor) Runnable::run, (sync.Guard) x -> x, new time.TimeSource()};
        var p = new ClientProvider(() -> v[0], () -> v[1], () -> v[2], () -> v[3], () -> v[4], () -> v[5], () -> v[6]);
        var j = (ScheduledJob) p.get();
        assertEquals(l(v), l(j.context, j.backends, j.store, j.listener, j.executor, j.guard, j.timeSource));
        // A second get must build a new job.
        assertNotSame(j, p.get());
    }
}
