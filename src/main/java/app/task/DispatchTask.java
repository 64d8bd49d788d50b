/*
 * Packs many small deferred actions into a single Runnable class. Each constructor stores its
 * argument in target and fixes a type code, and run() switches on that code, casts target back and
 * performs the matching action. Instances can be given to anything that runs a Runnable. The class
 * starts no threads itself. Several cases lock the target while changing its state, and some
 * release waiters through a latch, future or gate once the work is done.
 */
package app.task;

import android.content.Context;
import android.os.Binder;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.internal.ads.a5_2;
import com.google.android.gms.internal.ads.ce;
import com.google.android.gms.internal.ads.d8_2;
import com.google.android.gms.internal.ads.g8_2;
import com.google.android.gms.internal.ads.m5_2;
import com.google.android.gms.internal.ads.o4_2;
import com.google.android.gms.internal.ads.r0_2;
import com.google.android.gms.internal.ads.s0_2;
import com.google.android.gms.internal.ads.s5_2;
import com.google.android.gms.internal.ads.t1_2;
import com.google.android.gms.internal.ads.u6_2;
import com.google.android.gms.internal.ads.w0_2;
import com.google.android.gms.internal.ads.x1_2;
import com.google.android.gms.internal.ads.z4_2;

import ads.AdWrapper;
import ads.BinderHolder;
import ads.CacheCleaner;
import ads.ClientHolder;
import ads.DecodeException;
import ads.EventSink;
import ads.FlagStore;
import ads.Flags;
import ads.Holder;
import ads.InitGate;
import ads.InitStatus;
import ads.InitTracker;
import ads.LoadError;
import ads.LoadRequest;
import ads.Loader;
import ads.MethodResolver;
import ads.Notifier;
import ads.RemoteAdapter;
import ads.RequestTask;
import ads.Session;
import ads.ShieldClient;
import ads.StateMachine;
import ads.StatsReporter;
import ads.ViewController;
import ads.WebViewWrapper;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

import ipc.CompatMessenger;
import ipc.Connection;
import ipc.Request;
import ipc.TimeoutTask;

import measurement.ActivityTracker;
import measurement.BackgroundTask;
import measurement.Features;
import measurement.ScreenUtil;

import app.ads.internal.MultiTask;
import availability.UnavailableException;
import callback.PendingCallback;
import identifier.IdClient;
import logging.AdLog;
import messaging.MessengerTarget;
import overlay.ClientTask;
import overlay.Overlay;
import prefs.PrefsUtil;
import runtime.Services;

public final class DispatchTask implements Runnable {

    // Selects which action run() performs on the target.
    public int type;
    /**
     * Holds the constructor argument as Object, except for type 12, which stores a WeakReference
     * to it; run() casts by type, so type and target must stay consistent or a ClassCastException
     * follows.
     */
    public final Object target;

    public DispatchTask(Coordinator coordinator){
        type=0;
        target = coordinator;
    }

    public DispatchTask(PendingCallback callback){
        type=1;
        target = callback;
    }

    public DispatchTask(Connection connection){
        type=2;
        target = connection;
    }

    public DispatchTask(LoadRequest loadRequest){
        type=3;
        target = loadRequest;
    }

    public DispatchTask(BinderHolder holder){
        type=4;
        target = holder;
    }

    public DispatchTask(ClientHolder holder){
        type=5;
        target = holder;
    }

    public DispatchTask(Notifier notifier){
        type=6;
        target = notifier;
    }

    public DispatchTask(w0_2 adView){
        type=7;
        target = adView;
    }

    public DispatchTask(WebViewWrapper wrapper){
        type=8;
        target = wrapper;
    }

    public DispatchTask(Holder holder){
        type=9;
        target = holder;
    }

    public DispatchTask(d8_2 loader){
        type=10;
        target = loader;
    }

    public DispatchTask(InitGate gate){
        type=11;
        target = gate;
    }

    public DispatchTask(t1_2 adLoader, AdLog log){
        type=12;
        target = new WeakReference<>(adLoader);
    }

    public DispatchTask(RemoteAdapter adapter){
        type=13;
        target = adapter;
    }

    public DispatchTask(Loader loader){
        type=14;
        target = loader;
    }

    public DispatchTask(InitTracker tracker){
        type=15;
        target = tracker;
    }

    public DispatchTask(StatsReporter reporter){
        type=16;
        target = reporter;
    }

    public DispatchTask(CacheCleaner cleaner){
        type=17;
        target = cleaner;
    }

    public DispatchTask(FlagStore store){
        type=18;
        target = store;
    }

    public DispatchTask(AdWrapper wrapper){
        type=19;
        target = wrapper;
    }

    public DispatchTask(z4_2 task){
        type=20;
        target = task;
    }

    public DispatchTask(a5_2 request){
        type=21;
        target = request;
    }

    public DispatchTask(m5_2 request){
        type=22;
        target = request;
    }

    public DispatchTask(u6_2 initializer){
        type=23;
        target = initializer;
    }

    public DispatchTask(Context context){
        type=24;
        target = context;
    }

    public DispatchTask(ce collector){
        type=25;
        target = collector;
    }

    public DispatchTask(MethodResolver resolver){
        type=26;
        target = resolver;
    }

    public DispatchTask(RequestTask task){
        type=27;
        target = task;
    }

    public DispatchTask(StateMachine machine){
        type=28;
        target = machine;
    }

    public DispatchTask(BackgroundTask task){
        type=29;
        target = task;
    }

    @Override
    public void run() {
        // Any code outside 0 to 28, including the 29 set by the BackgroundTask constructor,
        // reaches the default branch.
        switch (type){
            case 0 :
                final Coordinator coordinator = (Coordinator) target;
                // The MultiTask is run through the coordinator's own lock rather than directly.
                coordinator.lock.runLocked(new MultiTask(coordinator));
                break;
            case 1 :
                ((PendingCallback) target).dispatch();
                break;
            case 2 :
                Connection connection = (Connection) target;
            Message message;
            Bundle bundle;
            // Sends queued requests one at a time until the queue is empty or the connection
            // leaves state 2; the loop exits only through the returns below.
            while (true) {
                Request request;
                synchronized (connection) {
                    // Once the connection has left state 2, anything still queued is not sent from
                    // here.
                    if (connection.state != 2) {
                        return;
                    }
                    // With nothing left to send, checkIdle() is called under the same lock before
                    // returning.
                    if (connection.queue.isEmpty()) {
                        connection.checkIdle();
                        return;
                    }
                    // Polling, registering the request by id in inFlight and scheduling its
                    // TimeoutTask 30 seconds out all happen under one lock, before the message is
                    // sent.
                    request = (Request) connection.queue.poll();
                    connection.inFlight.put(request.id, request);
                    connection.client.scheduler.schedule(new TimeoutTask(connection, request), 30L, TimeUnit.SECONDS);
                }
                if (Log.isLoggable("MessengerIpcClient", Log.DEBUG)) {
                    Log.d("MessengerIpcClient", "Sending " + request);
                }

                final Context context = connection.client.context;
                final Messenger replyTo = connection.messenger;
                // arg1 carries the request id and replyTo the connection's messenger; the bundle
                // adds the one-way flag, the calling package name and the request payload under
                // data.
                message = Message.obtain();
                message.what = request.what;
                message.arg1 = request.id;
                message.replyTo = replyTo;
                bundle = new Bundle();
                bundle.putBoolean("oneWay", request.isOneWay());
                bundle.putString("pkg", context.getPackageName());
                bundle.putBundle("data", request.data);
                message.setData(bundle);

                try {
                    final MessengerTarget messengerTarget = connection.target;
                    // The plain Messenger is preferred; the compat messenger is used only when the
                    // plain one is null, and having neither throws.
                    if (messengerTarget.messenger != null) {
                        ((Messenger) messengerTarget.messenger).send(message);
                        // After a successful send, the loop goes on to the next queued request.
                        continue;
                    }
                    if (messengerTarget.compatMessenger != null) {
                        ((CompatMessenger) messengerTarget.compatMessenger).send(message);
                        continue;
                    }
                    throw new IllegalStateException("Both messengers are null");
                }
                catch (RemoteException ex) {
                    // The connection is failed with code 2 and the message text; the loop then
                    // comes back to the state check at the top.
                    connection.fail(2, ex.getMessage());
                }
            }
            case 3 :
                final LoadRequest loadRequest = (LoadRequest)target;
                // The failure (code 1) is reported only when a listener is attached; a
                // RemoteException from the call is logged and not rethrown.
                if (loadRequest.adapter.listener != null) {
                    try {
                        loadRequest.adapter.listener.onAdFailedToLoad(1);
                    }
                    catch (RemoteException e) {
                        AdLog.warn("Could not notify onAdFailedToLoad event.", e);
                    }
                    break;
                }
                break;
            case 4 :
                BinderHolder binderHolder = (BinderHolder) target;
                if (binderHolder.client != null) {
                    // After release, pending Binder commands from this thread are flushed to the
                    // driver instead of waiting for the thread's next Binder transaction.
                    binderHolder.client.release();
                    Binder.flushPendingCommands();
                }
                break;
            case 5 :
            {
                final r0_2 client = ((ClientHolder)target).client;
                if (client != null) {
                    s0_2 callback = (s0_2)client;
                    // Runs only when the holder still has a client, and calls it before posting
                    // the ClientTask.
                    callback.e.b();
                    com.google.android.gms.ads.internal.util.h_2.i.post(new ClientTask(callback));
                }
                break;
            }
            case 6 :
            {((Notifier)target).notifyListeners();
                break;
            }
            case 7 :
            {
                w0_2 adView = (w0_2) target;
                adView.b.n0();
                Overlay overlay = adView.b.U();
                // The content view is removed from the root layout before the overlay is finished;
                // with no overlay, only n0() runs.
                if (overlay != null) {
                    overlay.rootLayout.removeView(overlay.contentView);
                    overlay.finish(true);
                }
                break;
            }
            case 8 :
                ((WebViewWrapper)target).webView.destroy();
                break;
            case 9 :
            {((Session)((Holder)target).value).tracker.stop();
                break;
            }
            case 10 :
            {((d8_2)target).z(new LoadError(s5_2.NO_FILL));
                break;
            }
            case 11 :
            {
                InitGate gate = (InitGate)target;
                // Holds the gate's lock, so only one caller can complete result, and only if it is
                // not already done.
                synchronized (gate) {
                    if (!gate.result.isDone()) {
                        gate.result.set(true);
                    }
                    return;
                }
            }
            case 12:
                // The weak reference lets the loader be collected while this task waits; if it is
                // gone, the task does nothing.
                final x1_2 adLoader = (t1_2) ((WeakReference) target).get();
                if (adLoader != null) {
                    adLoader.I0(EventSink::dispatchEvent);
                }
                break;
            case 13:
            {
                RemoteAdapter adapter = (RemoteAdapter)target;
                // Failures of the remote destroy call are logged, not propagated.
                try {
                    adapter.destroy();
                } catch (RemoteException e) {
                    AdLog.error("#007 Could not call remote method.", e);
                }
                break;
            }
            case 14:
            {((Loader)target).load();
                break;
            }
            case 15:
                final InitTracker tracker = (InitTracker)target;
                // The timeout is recorded only if initialization has not finished by the time this
                // runs. For example, startTime 1000 and now 31000 store an InitStatus with 30000
                // elapsed ms, flagged not ready, then fail the future.
                synchronized (tracker) {
                    if (!tracker.finished) {
                        // The elapsed milliseconds are narrowed to int.
                        final int elapsedMillis = (int)(Services.instance.clock.now() - tracker.startTime);
                        tracker.statusMap.put("com.google.android.gms.ads.MobileAds", new InitStatus("com.google.android.gms.ads.MobileAds", false, elapsedMillis, "Timeout."));
                        tracker.future.setException(new Exception());
                    }
                    return;
                }
            case 16:
            {((StatsReporter)target).report();
                break;
            }
            case 17:
            {((CacheCleaner)target).cleanUp();
                break;
            }
            case 18:
            {
                // The flag store's preferences are committed through PrefsUtil with the
                // persistFlags label.
                PrefsUtil.commit(((FlagStore)target).sharedPrefs.edit(), "persistFlags");
                break;
            }
            case 19:
            {
                AdWrapper wrapper = (AdWrapper)target;
                ((ViewController)((o4_2)wrapper.delegate).d.d).refresh();
                break;
            }
            case 20:
            {
                z4_2 task = (z4_2)target;
                task.u6(5);
                break;
            }
            case 21:
            {
                a5_2 request = (a5_2)target;
                request.d.k0(androidx.appcompat.widget.l_2.i(s5_2.INVALID_AD_UNIT_ID, null, null));
                break;
            }
            case 22:
            {
                m5_2 request = (m5_2)target;
                request.d.k0(androidx.appcompat.widget.l_2.i(s5_2.INVALID_AD_UNIT_ID, null, null));
                break;
            }
            case 23:
                boolean enabled = false;
                u6_2 initializer = (u6_2)target;
                // Double-checked initialization: the unlocked test skips the lock once b is set,
                // and the second test inside the lock stops two threads that passed the first test
                // from both initializing.
                if (initializer.b == null) {
                    synchronized (u6_2.c_4) {
                        if (initializer.b == null) {
                            try {
                                // An IllegalStateException while reading the flag counts as
                                // disabled.
                                enabled = (Boolean)Flags.adShieldEnabled.get();
                            }
                            catch (IllegalStateException e) {
                                enabled = false;
                            }
                            if (enabled) {
                                try {
                                    // If creating the client throws anything, the result is
                                    // recorded as disabled instead of failing the task.
                                    u6_2.d = new ShieldClient(initializer.a.a, "ADSHIELD");
                                }
                                catch (Throwable e) {
                                    enabled = false;
                                }
                            }
                            // b is assigned before open() is called, both inside the lock.
                            initializer.b = enabled;
                            u6_2.c_4.open();
                        }
                    }
                    break;
                }
                break;
            case 24 :
                try {
                    g8_2.z.c((Context)target);
                }
                catch (Exception e) {
                    // Any exception from the call is passed to the reporting call with 2019 and -1
                    // instead of escaping run().
                    g8_2.B.b(2019, -1L, e);
                }
                break;

            case 25 : {
                ce collector = (ce)target;
                try {
                    // A connection is made only if none exists yet and i is true.
                    if (collector.f == null && collector.i) {
                        IdClient idClient = new IdClient(collector.a, 30000L, false, false);
                        idClient.connect(true);
                        collector.f = idClient;
                    }
                }
                catch (UnavailableException | IOException e) {
                    // On failure f stays null, so a later run can try again while i is still true.
                    collector.f = null;
                }
                break;
            }
            case 26:
                final MethodResolver resolver = (MethodResolver)target;
                try {
                    // Both the class name and the method name are decoded with the owner's e value
                    // before the class is loaded through c.
                    final String className = resolver.decode(resolver.owner.e, resolver.classKey);
                    final Class<?> loadClass = resolver.owner.c.loadClass(className);
                    if (loadClass != null) {
                        resolver.method = loadClass.getMethod(resolver.decode(resolver.owner.e, resolver.methodKey), resolver.parameterTypes);
                    }
                }
                catch (DecodeException | UnsupportedEncodingException | ClassNotFoundException | NoSuchMethodException | NullPointerException e) {
                    // the method stays unresolved
                }
                finally {
                    // The countdown sits in finally so that threads waiting on the latch are
                    // released whether or not resolution succeeded.
                    resolver.latch.countDown();
                }
                break;
            case 27:
            {
                RequestTask requestTask = (RequestTask)target;
                // A cancelled task is not passed to its listener.
                if (!requestTask.cancelled) {
                    requestTask.listener.onComplete(requestTask);
                }
                break;
            }
            case 28:
            {
                StateMachine machine = (StateMachine)target;
                // Moves the machine to state 3 without checking its current state.
                machine.setState(3);
                break;
            }
            default:
            {
                BackgroundTask backgroundTask = (BackgroundTask)target;
                // Reads both times from the task first, then checks that it is running on the
                // worker thread before touching tracker state.
                ActivityTracker activityTracker = (ActivityTracker) backgroundTask.tracker.component;
                long timestamp = backgroundTask.timestamp, elapsed = backgroundTask.elapsed;
                activityTracker.checkOnWorkerThread();
                activityTracker.log().verbose.log("Application going to the background");
                // The background flag is persisted only when background tracking is enabled.
                if (activityTracker.config().isEnabled(Features.trackBackground)) {
                    activityTracker.preferences().inBackground.set(true);
                }
                Bundle params = new Bundle();
                // When collection is disabled, no engagement time is recorded, but the _ab event
                // is still logged, with an empty bundle.
                if (!activityTracker.config().isCollectionDisabled()) {
                    activityTracker.engagementTimer.timeoutTask.cancel();
                    boolean recordTime = true;
                    if (activityTracker.config().isEnabled(Features.trackEngagement)) {
                        // _et is the time since the last mark: with lastTime 1000 and elapsed 4000
                        // it is 3000, and lastTime becomes 4000. Current screen info is added to
                        // the same bundle.
                        params.putLong("_et", elapsed - activityTracker.engagementTimer.lastTime);
                        activityTracker.engagementTimer.lastTime = elapsed;
                        ScreenUtil.addScreenInfo(activityTracker.screens().currentScreen(true), params, true);
                    } else {
                        // With engagement tracking off, recordEngagement is still called but told
                        // not to record time.
                        recordTime = false;
                    }
                    activityTracker.recordEngagement(false, recordTime, elapsed);
                }
                activityTracker.events().logEvent("auto", "_ab", timestamp, params);
                break;
            }
        }
    }
}
