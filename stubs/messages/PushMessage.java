// Stand-in for Firebase's received push message.
package messages;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class PushMessage {
    // The notification part is the string extra "gcm.notification.body"; every other string extra is data.
    public static final String NOTIFICATION_BODY = "gcm.notification.body";

    public Bundle bundle;

    public PushMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    /**
     * Only the notification body is left out here; Firebase's RemoteMessage.getData also drops
     * reserved keys such as "from" and those starting with "gcm." or "google.".
     */
    public Map<String, String> getData() {
        Map<String, String> data = new HashMap<>();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value instanceof String && !key.equals(NOTIFICATION_BODY)) {
                data.put(key, (String) value);
            }
        }
        return data;
    }

    public Notification getNotification() {
        if (!bundle.containsKey(NOTIFICATION_BODY)) {
            return null;
        }
        Notification notification = new Notification();
        notification.body = bundle.getString(NOTIFICATION_BODY);
        return notification;
    }

    public static class Notification {
        public String body;
    }
}
