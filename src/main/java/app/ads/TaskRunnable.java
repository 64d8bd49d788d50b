/*
 * Packs many unrelated deferred actions into one Runnable class, so each can be passed around
 * without a class of its own. Each constructor stores its argument as target and fixes taskId; run
 * switches on taskId, casts target back to the matching type and performs that single action. Both
 * fields are final, so a given instance runs the same branch every time. A constructor's id and
 * the case that casts target must stay paired, or run throws ClassCastException.
 */
package app.ads;

import android.content.ComponentName;
import android.os.RemoteException;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import adcore.AdEventTask;
import adcore.AdEventTrigger;
import adcore.AdListenerRelay;
import adcore.AdapterBridge;
import adcore.AttributeHandler;
import adcore.ConfigLoader;
import adcore.ContainerHolder;
import adcore.ContainerImpl;
import adcore.ExecutingComponent;
import adcore.InstreamAdListener;
import adcore.NativeAdLoadNotifier;
import adcore.PendingQueue;
import adcore.RewardedVideoListenerHolder;
import adcore.VideoViewHolder;

import adservices.AdServices;

import client.ClientConnection;

import com.google.android.gms.internal.ads.ce;
import com.google.android.gms.internal.ads.g8_2;
import com.google.android.gms.internal.ads.k1_2;
import com.google.android.gms.internal.ads.m5_2;
import com.google.android.gms.internal.ads.r2_2;
import com.google.android.gms.internal.ads.s5_2;
import com.google.android.gms.internal.ads.y4_2;
import com.google.firebase.crash.FirebaseCrash;

import common.ResultStatus;

import connection.ConnectionHandler;

import instanceid.IntentDispatcher;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import logging.AdLogger;

import measurement.MeasurementClient;
import measurement.MeasurementSession;
import measurement.ServiceConnectionRunner;

/**
 * Runs one of several deferred actions; the constructor used selects the action.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run; ids 0 through 25 each have a case, and 26, set only by the
     * PendingIntentTask constructor, is handled by default.
     */
    public final int taskId;
    /**
     * Held as Object and cast in run according to taskId; the constructor's parameter type is what
     * makes that cast succeed.
     */
    public final Object target;

    public TaskRunnable(StateController target) {
        this.taskId = 0;
        this.target = target;
    }

    public TaskRunnable(ConnectionHandler target) {
        this.taskId = 1;
        this.target = target;
    }

    public TaskRunnable(ClientConnection target) {
        this.taskId = 2;
        this.target = target;
    }

    public TaskRunnable(RewardedVideoListenerHolder target) {
        this.taskId = 3;
        this.target = target;
    }

    public TaskRunnable(VideoViewHolder target) {
        this.taskId = 4;
        this.target = target;
    }

    public TaskRunnable(com.google.android.gms.internal.ads.s0_2 target) {
        this.taskId = 5;
        this.target = target;
    }

    /**
     * The string must be at least one character long, because run drops its first character.
     */
    public TaskRunnable(String target) {
        this.taskId = 6;
        this.target = target;
    }

    public TaskRunnable(ContainerHolder target) {
        this.taskId = 7;
        this.target = target;
    }

    /**
     * The reference should hold a Runnable or null; run removes whatever it holds.
     */
    public TaskRunnable(AtomicReference atomicReference) {
        this.taskId = 8;
        this.target = atomicReference;
    }

    public TaskRunnable(NativeAdLoadNotifier target) {
        this.taskId = 9;
        this.target = target;
    }

    public TaskRunnable(r2_2 target) {
        this.taskId = 10;
        this.target = target;
    }

    public TaskRunnable(com.google.android.gms.internal.ads.v0_2 target) {
        this.taskId = 11;
        this.target = target;
    }

    public TaskRunnable(ExecutingComponent target) {
        this.taskId = 12;
        this.target = target;
    }

    public TaskRunnable(androidx.appcompat.widget.y_2 target) {
        this.taskId = 13;
        this.target = target;
    }

    /**
     * Gets id 21 although it is declared between the constructors for ids 13 and 14; only the
     * number matters to run.
     */
    public TaskRunnable(MotionEvent event) {
        this.taskId = 21;
        this.target = event;
    }

    public TaskRunnable(AdEventTrigger target) {
        this.taskId = 14;
        this.target = target;
    }

    public TaskRunnable(AdEventTask target) {
        this.taskId = 15;
        this.target = target;
    }

    public TaskRunnable(y4_2 target) {
        this.taskId = 16;
        this.target = target;
    }

    public TaskRunnable(AdListenerRelay target) {
        this.taskId = 17;
        this.target = target;
    }

    public TaskRunnable(AdapterBridge target) {
        this.taskId = 18;
        this.target = target;
    }

    public TaskRunnable(com.google.android.gms.internal.ads.n5_2 target) {
        this.taskId = 19;
        this.target = target;
    }

    public TaskRunnable(PendingQueue target) {
        this.taskId = 20;
        this.target = target;
    }

    public TaskRunnable(IntentDispatcher.PendingIntentTask target) {
        this.taskId = 26;
        this.target = target;
    }

    public TaskRunnable(ce target) {
        this.taskId = 22;
        this.target = target;
    }

    public TaskRunnable(MeasurementSession target) {
        this.taskId = 23;
        this.target = target;
    }

    public TaskRunnable(ServiceConnectionRunner target) {
        this.taskId = 24;
        this.target = target;
    }

    public TaskRunnable(FirebaseCrash target) {
        this.taskId = 25;
        this.target = target;
    }

    public void run() {
        switch (this.taskId) {
            // Sets state to 4 before calling applyState, so applyState works on the new value.
            case 0:
                ((StateController) this.target).state = 4;
                ((StateController) this.target).applyState();
                return;
            case 1:
                ((ConnectionHandler) this.target).handleStatus(2, "Service disconnected");
                return;
            // The listener is used without a null check, so it must be set before this runs.
            case 2:
                ((ClientConnection) this.target).listener.onResult(new ResultStatus(4));
                return;
            case 3:
                RewardedVideoListenerHolder holder = (RewardedVideoListenerHolder) this.target;
                // A missing listener is skipped, and a RemoteException is logged rather than
                // rethrown.
                if (holder.listener != null) {
                    try {
                        holder.listener.onRewardedVideoAdFailedToLoad(1);
                    } catch (RemoteException e) {
                        AdLogger.warn("Could not notify onRewardedVideoAdFailedToLoad event.", e);
                    }
                }
                return;
            case 4:
                com.google.android.gms.internal.ads.s0_2 videoView = (com.google.android.gms.internal.ads.s0_2) ((VideoViewHolder) this.target).videoView;
                // A null video view means nothing is done; otherwise a and then c are called in
                // that order.
                if (videoView != null) {
                    videoView.a();
                    videoView.c();
                }
                return;
            case 5:
                ((com.google.android.gms.internal.ads.s0_2) this.target).h("surfaceDestroyed");
                return;
            case 6:
                String path = (String) this.target;
                // The reporter comes from the shared AdServices instance, so every id-6 task
                // checks and reports through the same object and its g collection.
                com.google.android.gms.internal.ads.b_2 reporter = AdServices.instance.sdkState.getEventReporter();
                // substring(1) drops the leading character: "/click" gives "click", and an empty
                // path throws StringIndexOutOfBoundsException.
                String event = path.substring(1);
                // Each event is reported only once.
                if (!reporter.g.contains(event)) {
                    // LinkedHashMap keeps insertion order, so sdkVersion comes before ue in the
                    // parameters.
                    LinkedHashMap<String, String> params = new LinkedHashMap<>();
                    params.put("sdkVersion", reporter.f);
                    params.put("ue", event);
                    reporter.b(reporter.a(reporter.b, params), null);
                }
                return;
            case 7:
                k1_2 monitor = ((ContainerImpl) ((ContainerHolder) this.target).container).monitor;
                // Calling k and writing j under the monitor's lock makes the pair atomic with
                // respect to other code synchronized on it.
                synchronized (monitor) {
                    monitor.k();
                    monitor.j = true;
                }
                return;
            case 8:
                // getAndSet(null) reads and clears the reference in one atomic step, so when
                // several tasks share it the stored Runnable runs at most once and later runs find
                // null and do nothing.
                Runnable runnable = (Runnable) ((AtomicReference) this.target).getAndSet(null);
                if (runnable != null) {
                    runnable.run();
                }
                return;
            case 9: {
                NativeAdLoadNotifier notifier = (NativeAdLoadNotifier) this.target;
                // Notifies the listener matching the loaded native template.
                try {
                    // Only ids 1, 2, 3, 6 and 7 are dispatched; any other value, 4 and 5 included,
                    // ends in the warning below.
                    int templateId = notifier.template.getTemplateId();
                    if (templateId == 1) {
                        // For ids 1, 2 and 6 the source is recorded only when the listener exists,
                        // right before that listener is called.
                        if (notifier.listeners.appInstallAdListener != null) {
                            notifier.recordAdSource("Google", true);
                            notifier.listeners.appInstallAdListener.onAppInstallAdLoaded(notifier.appInstallAd.get());
                        }
                    } else if (templateId == 2) {
                        if (notifier.listeners.contentAdListener != null) {
                            notifier.recordAdSource("Google", true);
                            notifier.listeners.contentAdListener.onContentAdLoaded(notifier.contentAd.get());
                        }
                    } else if (templateId == 3) {
                        // Template 3 looks up its listener in a map keyed by custom template id;
                        // the source is recorded only when media content exists, but the listener
                        // is called either way.
                        String customTemplateId = notifier.template.getCustomTemplateId();
                        if (notifier.listeners.customTemplateListeners.get(customTemplateId) != null) {
                            if (notifier.template.getMediaContent() != null) {
                                notifier.recordAdSource("Google", true);
                            }
                            notifier.listeners.customTemplateListeners.get(customTemplateId)
                                    .onCustomTemplateAdLoaded(notifier.customTemplateAd.get());
                        }
                    } else if (templateId == 6) {
                        if (notifier.listeners.unifiedAdListener != null) {
                            notifier.recordAdSource("Google", true);
                            notifier.listeners.unifiedAdListener.onUnifiedAdLoaded(notifier.unifiedAd.get());
                        }
                    } else if (templateId == 7) {
                        // Template 7 calls its listener without recording any source.
                        InstreamAdListener instreamListener = notifier.listeners.instreamAdListener;
                        if (instreamListener != null) {
                            instreamListener.onInstreamAdLoaded(notifier.instreamAd.get());
                        }
                    } else {
                        AdLogger.notice("Wrong native template id!");
                    }
                } catch (RemoteException e) {
                    // A RemoteException from any of the listeners above is logged and swallowed.
                    AdLogger.error("RemoteException when notifyAdLoad is called", e);
                }
                return;
            }
            case 10:
                // The view is created once and reused. Width is MATCH_PARENT and height is 0.
                r2_2 frame = (r2_2) this.target;
                if (frame.g == null) {
                    frame.g = new View(frame.d.getContext());
                    frame.g.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 0));
                }
                // Compares the parent by identity, so the view is added only when d is not already
                // its parent and later runs do nothing.
                if (frame.d != frame.g.getParent()) {
                    frame.d.addView(frame.g);
                }
                return;
            case 11:
                ((com.google.android.gms.internal.ads.v0_2) this.target).destroy();
                return;
            case 12:
                ExecutingComponent component = (ExecutingComponent) this.target;
                // Does no work itself: it wraps the component in a ScheduledTask and hands it to
                // the component's own executor, so the work runs wherever that executor runs it.
                component.executor.execute(new ScheduledTask(component));
                return;
            // The holder's d field is cast to AttributeHandler and its c_4 field to a raw Map, and
            // the map is handed to that handler's receiver.
            case 13:
                ((AttributeHandler) ((androidx.appcompat.widget.y_2) this.target).d).receiver
                        .receive((Map) ((androidx.appcompat.widget.y_2) this.target).c_4);
                return;
            case 14:
                ((AdEventTrigger) this.target).trigger();
                return;
            case 15:
                ((AdEventTask) this.target).perform();
                return;
            // Ids 16 and 19 make the same k0 call, with a value built from INVALID_AD_UNIT_ID and
            // two nulls, on targets of different types.
            case 16:
                ((y4_2) this.target).d.k0(androidx.appcompat.widget.l_2.i(s5_2.INVALID_AD_UNIT_ID, null, null));
                return;
            case 17:
                ((AdListenerRelay) this.target).relay();
                return;
            case 18:
                ((m5_2) ((AdapterBridge) this.target).adapter).d.t();
                return;
            case 19:
                ((com.google.android.gms.internal.ads.n5_2) this.target).d.k0(androidx.appcompat.widget.l_2.i(s5_2.INVALID_AD_UNIT_ID, null, null));
                return;
            case 20:
                PendingQueue queue = (PendingQueue) this.target;
                // Drains pending until it is empty; items that consume adds during the drain are
                // taken in the same run, and isEmpty is checked first so remove never meets an
                // empty queue.
                while (!queue.pending.isEmpty()) {
                    queue.consumer.consume(queue.pending.remove());
                }
                return;
            case 21:
                // Any Exception from f is caught and passed to b with 2022 and -1 instead of
                // propagating.
                try {
                    g8_2.z.f((MotionEvent) this.target);
                    return;
                } catch (Exception e) {
                    g8_2.B.b(2022, -1, e);
                    return;
                }
            case 22:
                ConfigLoader.load(((ce) this.target).a);
                return;
            case 23:
                ((MeasurementSession) this.target).currentValue = ((MeasurementSession) this.target).pendingValue;
                return;
            case 24:
                ServiceConnectionRunner runner = (ServiceConnectionRunner) this.target;
                // Builds a ComponentName from the client's context and the fixed measurement
                // service class name and reports it as the disconnected component.
                MeasurementClient.handleServiceDisconnected(runner.client, new ComponentName(runner.client.getContext(), "com.google.android.gms.measurement.AppMeasurementService"));
                return;
            case 25:
                try {
                    ((FirebaseCrash) this.target).f.await(20000, TimeUnit.MILLISECONDS);
                    return;
                } catch (InterruptedException e) {
                    // An interrupt during the wait is logged under the FirebaseCrash tag and the
                    // task ends.
                    Log.e("FirebaseCrash", "Failed waiting for crash api to load.", e);
                    return;
                }
            default:
                // Reached by id 26; the intent must be non-null for getAction, and the warning is
                // logged before finish is called.
                IntentDispatcher.PendingIntentTask task = (IntentDispatcher.PendingIntentTask) this.target;
                // A null action reads as "null".
                Log.w("FirebaseInstanceId", "Service took too long to process intent: " + task.intent.getAction() + " App may get closed.");
                task.finish();
                return;
        }
    }
}
