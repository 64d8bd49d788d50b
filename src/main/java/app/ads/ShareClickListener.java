/*
 * On a dialog click, builds a plain-text ACTION_SEND intent holding the stored text, wraps it in a
 * chooser titled "Share via" and hands it with the parent's context to a helper.
 */
package app.ads;

import android.content.DialogInterface;
import android.content.Intent;

public final class ShareClickListener implements DialogInterface.OnClickListener {
    public final StateController parent;
    public final String text;

    public ShareClickListener(StateController parent, String text) {
        this.parent = parent;
        this.text = text;
    }

    public void onClick(DialogInterface dialog, int which) {
        com.google.android.gms.ads.internal.util.h_2.e(parent.context, Intent.createChooser(new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text), "Share via"));
    }
}
