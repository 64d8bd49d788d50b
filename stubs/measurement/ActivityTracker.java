// Stand-in for the analytics SDK's activity tracker.
package measurement;

import android.os.Bundle;

import java.util.HashSet;
import java.util.Set;

public class ActivityTracker {
    public Log log = new Log();
    public Config config = new Config();
    public Prefs preferences = new Prefs();
    public Screens screens = new Screens();
    public Events events = new Events();
    public Timer engagementTimer = new Timer();
    public Object[] lastEngagement;

    /**
     * This stub skips the thread check.
     */
    public void checkOnWorkerThread() {
    }

    public Log log() {
        return log;
    }

    public Config config() {
        return config;
    }

    public Prefs preferences() {
        return preferences;
    }

    public Screens screens() {
        return screens;
    }

    public Events events() {
        return events;
    }

    /**
     * Arguments are only stored; nothing is logged.
     */
    public void recordEngagement(boolean foreground, boolean recordTime, long elapsed) {
        lastEngagement = new Object[] {foreground, recordTime, elapsed};
    }

    public static class Log {
        public Level verbose = new Level();
    }

    public static class Level {
        public void log(String message) {
            android.util.Log.v("ActivityTracker", message);
        }
    }

    public static class Config {
        public Set<Object> enabled = new HashSet<>();
        public boolean collectionDisabled;

        public boolean isEnabled(Object feature) {
            return enabled.contains(feature);
        }

        public boolean isCollectionDisabled() {
            return collectionDisabled;
        }
    }

    public static class Prefs {
        public BoolPref inBackground = new BoolPref();
    }

    public static class BoolPref {
        public Boolean value;

        public void set(boolean value) {
            this.value = value;
        }
    }

    public static class Timer {
        public Cancelable timeoutTask = new Cancelable();
        public long lastTime;
    }

    public static class Cancelable {
        public int cancels;

        public void cancel() {
            cancels++;
        }
    }

    public static class Screens {
        public Screen current;

        /**
         * The create flag is ignored here.
         */
        public Screen currentScreen(boolean create) {
            return current;
        }
    }

    public static class Screen {
        public String name;
    }

    public static class Events {
        public String origin, name;
        public long timestamp;
        public Bundle params;

        public void logEvent(String origin, String name, long timestamp, Bundle params) {
            this.origin = origin;
            this.name = name;
            this.timestamp = timestamp;
            this.params = params;
        }
    }
}
