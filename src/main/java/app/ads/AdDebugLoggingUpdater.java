/*
 * Reads whether the device's advertising ID is flagged as fake for debug logging, then records
 * that answer in the shared DebugLoggingState under its lock and logs it.
 */
package app.ads;

import android.content.Context;

import adcore.DebugLoggingState;

import adid.AdIdClient;

import common.ServiceUnavailableException;

import java.io.IOException;

import logging.AdLogger;

public final class AdDebugLoggingUpdater extends BackgroundTask {
    public Context context;

    @Override
    public final void updateDebugLogging() {
        // Stays false when the lookup throws, so a failed lookup leaves debug logging disabled
        // while still marking the state initialized.
        boolean shouldEnable = false;
        try {
            shouldEnable = AdIdClient.isAdIdFakeForDebugLogging(context);
        } catch (IOException | IllegalStateException |
                    ServiceUnavailableException e) {
            AdLogger.error("Fail to get isAdIdFakeForDebugLogging", e);
        }

        // Both fields are written in one locked block, so a reader holding the same lock never
        // sees initialized true with a stale enabled value.
        synchronized (DebugLoggingState.lock) {
            DebugLoggingState.initialized = true;
            DebugLoggingState.enabled = shouldEnable;
        }

        AdLogger.debug("Update ad debug logging enablement as " + shouldEnable);
    }

    public AdDebugLoggingUpdater(Context context) {
        this.context = context;
    }
}
