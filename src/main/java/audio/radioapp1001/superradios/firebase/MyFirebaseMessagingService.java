/*
 * Turns incoming push messages into a system notification that opens Main. The sender, the data
 * payload and the notification body are logged for each message. Messages without a notification
 * part stop after logging. For the rest, a PendingIntent to Main and a notification on the channel
 * named after the app are built. The notification is posted under a fixed ID, so each new one
 * replaces the previous one.
 */
package audio.radioapp1001.superradios.firebase;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.util.Log;

import audio.radioapp1001.superradios.Main;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.radioapps1001.belgiemnmradio.R;

import messages.PushMessage;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(PushMessage remoteMessage) {
        String TAG = "MyFirebaseMsgService";
        Log.d(TAG, "From: " + remoteMessage.bundle.getString("from"));

        if (remoteMessage.getData().size() > 0) {
            Log.d(TAG, "Message data payload: " + remoteMessage.getData());
        }

        if (remoteMessage.getNotification() != null) {
            Log.d(TAG, "Message Notification Body: " + remoteMessage.getNotification().body);
        }

        // data-only messages carry no notification to show
        if (remoteMessage.getNotification() == null) {
            return;
        }

        String msg =  remoteMessage.getNotification().body;
        Intent intent = new Intent(this, Main.class);
        // CLEAR_TOP with SINGLE_TOP reuses a Main already in the task and passes it the intent
        // instead of stacking a new copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // With request code 0 and FLAG_UPDATE_CURRENT, every message shares one PendingIntent and
        // refreshes it. ONE_SHOT lets it fire only once.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // The app name doubles as the channel ID. On Android 8 and later, a notification is shown
        // only if a channel with that ID exists.
        String channelId = getString(R.string.app_name);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        Notification.Builder notificationBuilder = new Notification.Builder(this, channelId);
        notificationBuilder.setSmallIcon(R.drawable.appicon);
        notificationBuilder.setContentTitle(channelId);
        notificationBuilder.setContentText(msg);
        notificationBuilder.setColor(getResources().getColor(R.color.colorPrimary));
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setSound(defaultSoundUri);
        notificationBuilder.setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // The constant ID 0 makes each message overwrite the notification left by the previous
        // one.
        notificationManager.notify(0 /* ID of notification */, notificationBuilder.build());
    }
}
