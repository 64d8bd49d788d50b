package audio.radioapp1001.superradios.ads;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.util.Map;

import lifecyclelog.CallLogger;

/**
 * Forwards process ON_START to AppOpenManager.onStart. Every other event and every ON_ANY pass is
 * ignored.
 */
public class AppOpenManager_LifecycleAdapter implements GeneratedAdapter {

    public final AppOpenManager appOpenManager;

    public AppOpenManager_LifecycleAdapter(AppOpenManager receiver) {
        this.appOpenManager = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, CallLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            if (hasLogger) {
                // bit 1 marks onStart as already dispatched
                Integer calls = (Integer) ((Map) logger.calledMethods).get("onStart");
                // A missing entry counts as 0, so the first dispatch with a logger runs onStart
                // and repeats return early.
                int mask = calls != null ? calls : 0;
                boolean alreadyCalled = (mask & 1) != 0;
                ((Map) logger.calledMethods).put("onStart", mask | 1);
                if (alreadyCalled) {
                    return;
                }
            }
            appOpenManager.onStart();
        }
    }
}
