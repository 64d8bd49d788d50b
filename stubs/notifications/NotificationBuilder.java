// Stand-in for the support library's notification builder.
package notifications;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.net.Uri;

public class NotificationBuilder {
    public Context context;
    public String channelId;
    public Notification notification = new Notification();
    public CharSequence title;
    public CharSequence text;
    public int color;
    public PendingIntent contentIntent;
    public Uri sound;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    public NotificationBuilder setContentTitle(CharSequence title) {
        this.title = title;
        return this;
    }

    public NotificationBuilder setContentText(CharSequence text) {
        this.text = text;
        return this;
    }

    public NotificationBuilder setFlag(int flag, boolean value) {
        if (value) {
            notification.flags |= flag;
        } else {
            notification.flags &= ~flag;
        }
        return this;
    }

    public NotificationBuilder setSound(Uri sound) {
        this.sound = sound;
        return this;
    }

    public Notification build() {
        Notification built = new Notification.Builder(context, channelId)
                .setSmallIcon(notification.icon)
                .setContentTitle(title)
                .setContentText(text)
                .setColor(color)
                .setContentIntent(contentIntent)
                .setSound(sound)
                .build();
        built.flags |= notification.flags;
        return built;
    }
}
