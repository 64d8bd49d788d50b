/*
 * Callback that receives a destination and an integer value.
 */
package app.task;

import event.Destination;

public interface EventListener {
    void onEvent(Destination destination, int value);
}
