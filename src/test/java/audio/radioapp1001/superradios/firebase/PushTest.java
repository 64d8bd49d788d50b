/*
 * Drives MyFirebaseMessagingService with messaging-event intents under Robolectric and checks what
 * it posts and logs. A notification-body extra yields one notification that opens Main, while any
 * other extra is only logged. It also checks that the manifest routes the messaging action to that
 * service and declares the instance-ID service.
 */
package audio.radioapp1001.superradios.firebase;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.media.RingtoneManager;
import audio.radioapp1001.superradios.Main;
import com.radioapps1001.belgiemnmradio.R;
import messages.PushMessage;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class PushTest {
    static final String EV = "com.google.firebase.MESSAGING_EVENT";
    Application app = RuntimeEnvironment.getApplication();
    ShadowNotificationManager nm = shadowOf(app.getSystemService(NotificationManager.class));

    /**
     * Each call builds a new service instance and hands it an intent carrying one extra.
     */
    void push(String k, String v) {
        Robolectric.buildService(MyFirebaseMessagingService.class, new Intent(EV).putExtra(k, v))
                .create().startCommand(0, 1);
    }

    String logs() {
        // Joins the log messages into one list string, such as "[a, b]", for equality and
        // substring checks.
        return "" + ShadowLog.getLogsForTag("MyFirebaseMsgService").stream().map(l -> l.msg).toList();
    }

    @Test
    public void notificationReplaced() {
        push(PushMessage.NOTIFICATION_BODY, "one");
        push(PushMessage.NOTIFICATION_BODY, "two");
        // Two pushes leave one notification, so the second replaced the first under the same tag
        // and id.
        assertEquals(1, nm.size());
        Notification n = nm.getNotification(0);
        assertEquals(app.getString(R.string.app_name), shadowOf(n).getContentTitle());
        assertEquals("two", shadowOf(n).getContentText());
        assertEquals(R.drawable.appicon, n.getSmallIcon().getResId());
        assertEquals(app.getColor(R.color.colorPrimary), n.color);
        assertTrue((n.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        assertEquals(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), n.sound);
        assertTrue(shadowOf(n.contentIntent).isActivityIntent());
        var i = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(Main.class.getName(), i.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, i.getFlags());
        assertFalse(logs().contains("payload"));
    }

    @Test
    public void dataOnly() {
        push("k", "v");
        assertEquals(0, nm.size());
        // From is null because the intent carries no sender.
        assertEquals("[From: null, Message data payload: {k=v}]", logs());
    }

    @Test
    public void services() throws Exception {
        var pm = app.getPackageManager();
        assertEquals(MyFirebaseMessagingService.class.getName(),
                pm.resolveService(new Intent(EV).setPackage(app.getPackageName()), 0).serviceInfo.name);
        // This throws NameNotFoundException, failing the test, if the service is not declared in
        // the manifest.
        pm.getServiceInfo(new ComponentName(app, MyFirebaseInstanceIDService.class), 0);
        Robolectric.buildService(MyFirebaseInstanceIDService.class).create().startCommand(0, 1).destroy();
    }
}
