/*
 * Holds a context and a target state; applying copies state into appliedState.
 */
package app.ads;

import android.content.Context;

public class StateController {
    public Context context;
    public int state;
    public int appliedState;

    public void applyState() {
        appliedState = state;
    }
}
