// Stand-in for androidx's lifecycle event annotation.
package androidx.lifecycle;

public @interface OnLifecycleEvent {
    Lifecycle.Event value();
}
