package app.ads;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import adservices.AdServices;

public final class ShareClickListener implements DialogInterface.OnClickListener {
    public final StateController parent;
    public final String text;

    public ShareClickListener(StateController parent, String text) {
        this.parent = parent;
        this.text = text;
    }

    public void onClick(DialogInterface dialog, int which) {
        StateController parent = this.parent;
        String text = this.text;
        com.google.android.gms.ads.internal.util.h_2 utilHelper = AdServices.instance.utilities;
        Context context = parent.context;
        // Wraps a plain-text SEND intent in a chooser titled "Share via" and starts it with the
        // controller's context.
        com.google.android.gms.ads.internal.util.h_2.e(context, Intent.createChooser(new Intent("android.intent.action.SEND").setType("text/plain").putExtra("android.intent.extra.TEXT", text), "Share via"));
    }
}
