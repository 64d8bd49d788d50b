/*
 * Robolectric tests for small ad helpers: debug-logging enablement read from preferences, a
 * global-layout watcher, dialog button listeners and the view-utilities facade. Each test checks
 * effects it can observe, such as log lines, listener counts, started intents and view properties.
 */
package app.ads;

import static android.content.DialogInterface.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import adcore.DebugLoggingState;
import android.app.*;
import android.content.Intent;
import android.view.*;
import app.ads.internal.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class AdsInternalsTest {
    Application app = RuntimeEnvironment.getApplication();

    @Test public void debugLogging() {
        var p = app.getSharedPreferences("adid_settings", 0);
        // Covers a stored true, a stored false and a cleared preference file. Only a stored true
        // counts as enabled, and in the cleared case the first log entry must carry an
        // IOException.
        for (Boolean b : new Boolean[] {true, false, null}) {
            if (b == null) p.edit().clear().commit();
            else p.edit().putBoolean("fake_for_debug_logging", b).commit();
            boolean on = b == Boolean.TRUE;
            // Starts from the opposite of the expected value, so the assertion proves the updater
            // wrote it.
            DebugLoggingState.initialized = false; DebugLoggingState.enabled = !on;
            ShadowLog.clear();
            new AdDebugLoggingUpdater(app).updateDebugLogging();
            assertTrue(DebugLoggingState.initialized);
            assertEquals(on, DebugLoggingState.enabled);
            var l = ShadowLog.getLogsForTag("Ads");
            assertEquals("Update ad debug logging enablement as " + on, l.get(l.size() - 1).msg);
            assertEquals(b == null, l.get(0).throwable instanceof java.io.IOException);
        }
    }

    @Test public void layoutWatcher() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        var d = a.getWindow().getDecorView().getViewTreeObserver();
        View r = new View(a), r2 = new View(a);
        int[] n = {0};
        ViewTreeObserver.OnGlobalLayoutListener l = () -> n[0]++;
        var w = new GlobalLayoutWatcher(a, r, l);
        // Two attaches followed by one decor dispatch and one root dispatch must total 2, so the
        // listener fires once per dispatch and not once per attach. After detach, neither dispatch
        // adds to the count.
        w.attach(); w.attach();
        d.dispatchOnGlobalLayout();
        r.getViewTreeObserver().dispatchOnGlobalLayout();
        w.detach();
        d.dispatchOnGlobalLayout();
        r.getViewTreeObserver().dispatchOnGlobalLayout();
        assertEquals(2, n[0]);
        assertFalse(w.attached);
        w.attach();
        r.getViewTreeObserver().dispatchOnGlobalLayout();
        assertEquals(3, n[0]);
        // With a null activity, attaching twice and then detaching leaves r2's dispatch silent, so
        // the count stays at 3.
        w = new GlobalLayoutWatcher(null, r2, l);
        w.attach(); w.attach(); w.detach();
        r2.getViewTreeObserver().dispatchOnGlobalLayout();
        assertEquals(3, n[0]);
        assertFalse(w.attached);
        // With a null listener, attach and detach must still toggle attached, and a decor dispatch
        // must not throw.
        w = new GlobalLayoutWatcher(a, r2, null);
        w.attach();
        assertTrue(w.attached);
        d.dispatchOnGlobalLayout();
        w.detach();
        assertFalse(w.attached);
    }

    @Test public void dialogButtons() {
        var c = new StateController();
        c.context = app;
        var k = new AlertDialog.Builder(app).setPositiveButton("S", new ShareClickListener(c, "hi"))
            .setNegativeButton("C", NoOpClickListener.NO_OP_LISTENER);
        // Each button is clicked on a fresh dialog from the same builder. Idling the main looper
        // lets the dismissal run before the check.
        for (int b : new int[] {BUTTON_NEGATIVE, BUTTON_POSITIVE}) {
            var dl = k.show();
            dl.getButton(b).performClick();
            ShadowLooper.idleMainLooper();
            assertFalse(dl.isShowing());
        }
        // Only the share button starts an activity: a chooser titled "Share via" that wraps an
        // ACTION_SEND text/plain intent carrying the text. The cancel button starts nothing.
        Intent i = shadowOf(app).getNextStartedActivity(), s = i.getParcelableExtra(Intent.EXTRA_INTENT);
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(Intent.ACTION_CHOOSER + " Share via", i.getAction() + " " + i.getStringExtra(Intent.EXTRA_TITLE));
        assertEquals(Intent.ACTION_SEND + " text/plain hi", s.getAction() + " " + s.getType() + " " + s.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test public void viewUtils() {
        assertTrue(ViewUtils.impl instanceof ViewUtilsApi29);
        // Turns the support flag on, so the alpha set through the property must show up in
        // View.getTransitionAlpha.
        ViewUtilsBase.sTransitionAlphaSupported = true;
        View v = new View(app);
        ViewUtils.TRANSLATION_ALPHA.set(v, .5f);
        assertEquals(.5f, v.getTransitionAlpha(), 0);
        assertEquals(.5f, ViewUtils.getTransitionAlpha(v), 0);
        assertEquals(.5f, ViewUtils.TRANSLATION_ALPHA.get(v), 0);
        ViewUtils.setLeftTopRightBottom(v, 1, 2, 5, 9);
        assertArrayEquals(new int[] {1, 2, 5, 9}, new int[] {v.getLeft(), v.getTop(), v.getRight(), v.getBottom()});
    }
}
