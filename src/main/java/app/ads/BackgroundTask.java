/*
 * Abstract base whose subclasses supply their own debug-logging refresh step.
 */
package app.ads;

public abstract class BackgroundTask {
    public BackgroundTask() {
    }

    public abstract void updateDebugLogging();
}
