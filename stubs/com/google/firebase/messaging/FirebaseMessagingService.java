// Stand-in for Firebase's push message service.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import messages.PushMessage;

public class FirebaseMessagingService extends Service {

    public void onMessageReceived(PushMessage message) {
    }

    /**
     * Calls onMessageReceived for every intent on the calling thread, whereas Firebase handles
     * messages on a background thread.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Bundle extras = intent.getExtras();
        onMessageReceived(new PushMessage(extras != null ? extras : new Bundle()));
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
