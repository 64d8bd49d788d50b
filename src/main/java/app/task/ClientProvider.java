/*
 * Builds one ScheduledJob per get() call by asking seven Source objects for their current values
 * and casting each to the type the job's constructor expects. The full constructor wires all seven
 * sources. The no-argument one creates only the guard and time stores and leaves the other five
 * fields null, so they must be assigned before get() runs.
 */
package app.task;

import android.content.Context;

import java.util.concurrent.Executor;

import backend.Backends;
import collection.KeyedStore;
import inject.Source;
import storage.Store;
import sync.Guard;
import time.TimeSource;

/**
 * Every field is typed Object and cast to Source inside get(), so a field holding anything else
 * fails only when get() is called.
 */
public final class ClientProvider implements Source {

    public Object contextSource;
    public Object backendsSource;
    public Object storeSource;
    public Object listenerSource;
    public Object executorSource;
    public final Object guardSource;
    public final Object timeSource;

    /**
     * Only guardSource and timeSource are set here; contextSource, backendsSource, storeSource,
     * listenerSource and executorSource stay null until assigned.
     */
    public ClientProvider(){
        guardSource = new KeyedStore<>();
        timeSource = new KeyedStore<>();
    }

    public ClientProvider(Source context, Source backends, Source store, Source listener, Source executor, Source guard, Source time) {
        this.contextSource = context;
        this.backendsSource = backends;
        this.storeSource = store;
        this.listenerSource = listener;
        this.executorSource = executor;
        this.guardSource = guard;
        this.timeSource = time;
    }

    /**
     * Calls get() on every source each time, so each job receives whatever the sources return at
     * that moment; nothing is cached between calls.
     */
    @Override
    public Object get() {
        return new ScheduledJob(
                (Context) ((Source) contextSource).get(),
                (Backends) ((Source) backendsSource).get(),
                (Store) ((Source) storeSource).get(),
                (EventListener) ((Source) listenerSource).get(),
                (Executor) ((Source) executorSource).get(),
                (Guard) ((Source) guardSource).get(),
                (TimeSource) ((Source) timeSource).get()
        );
    }
}
