// Stand-in for androidx's generated lifecycle adapter contract.
package androidx.lifecycle;

import lifecyclelog.CallLogger;

public interface GeneratedAdapter {
    void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, CallLogger logger);
}
