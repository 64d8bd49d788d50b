/*
 * Runnable that counts each run by incrementing its component's public runs field.
 */
package app.ads;

import adcore.ExecutingComponent;

public class ScheduledTask implements Runnable {
    public final ExecutingComponent component;

    public ScheduledTask(ExecutingComponent component) {
        this.component = component;
    }

    public void run() {
        component.runs++;
    }
}
