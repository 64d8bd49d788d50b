/*
 * Holds the collaborators a job needs: context, backends, store, event listener, executor, guard
 * and time source. The constructor only stores each argument in a final field. It neither checks
 * nor calls them, so null arguments are kept as given.
 */
package app.task;

import android.content.Context;

import java.util.concurrent.Executor;

import backend.Backends;
import storage.Store;
import sync.Guard;
import time.TimeSource;

public class ScheduledJob {
    public final Context context;
    public final Backends backends;
    public final Store store;
    public final EventListener listener;
    public final Executor executor;
    public final Guard guard;
    public final TimeSource timeSource;

    public ScheduledJob(Context context, Backends backends, Store store, EventListener listener, Executor executor, Guard guard, TimeSource timeSource) {
        this.context = context;
        this.backends = backends;
        this.store = store;
        this.listener = listener;
        this.executor = executor;
        this.guard = guard;
        this.timeSource = timeSource;
    }
}
