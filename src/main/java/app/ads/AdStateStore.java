/*
 * Declares a store for ad state: an enabled flag, start time, count, last update time, a state
 * code, notification and retry fields, debug info, consent, a JSON view and a reset.
 */
package app.ads;

import adcore.ConsentInfo;

import org.json.JSONObject;

public interface AdStateStore {
    boolean isEnabled();

    void setEnabled(boolean enabled);

    long getStartTime();

    void setStartTime(long startTime);

    int getCount();

    void setCount(int count);

    long getLastUpdate();

    void setLastUpdate(long lastUpdate);

    int getState();

    void setNotified(boolean notified);

    void setRetryCount(int retryCount);

    JSONObject getJson();

    void setDebugInfo(String test, String token, boolean active);

    void setConsent(boolean consented);

    ConsentInfo getConsentInfo();

    void reset();
}
