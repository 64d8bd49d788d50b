// Stand-in for androidx's lifecycle observer marker.
package androidx.lifecycle;

public interface LifecycleObserver {
}
