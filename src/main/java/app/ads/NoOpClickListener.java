/*
 * A dialog click listener whose onClick does nothing, shared through one static instance.
 */
package app.ads;

import android.content.DialogInterface;

public final class NoOpClickListener implements DialogInterface.OnClickListener {
    public static final DialogInterface.OnClickListener NO_OP_LISTENER = new NoOpClickListener();
    public void onClick(DialogInterface dialog, int which) {
    }
}
