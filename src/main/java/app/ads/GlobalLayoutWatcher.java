/*
 * Keeps one global-layout listener registered on two view trees, the activity's decor view
 * observer and the root view's, and removes it from both again. The attached flag makes attach a
 * no-op once attached and detach a no-op until then, so repeated calls do not register the
 * listener twice. The activity may be null, in which case only the root view is used.
 */
package app.ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;

import adcore.ViewTreeHelper;

public final class GlobalLayoutWatcher {
    public final View rootView;
    public boolean visible;
    public Activity activity;
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    public boolean attached = false;
    public boolean enabled = false;

    public GlobalLayoutWatcher(Activity anActivity, View aView, ViewTreeObserver.OnGlobalLayoutListener layoutListener) {
        this.activity = anActivity;
        this.rootView = aView;
        this.layoutListener = layoutListener;
    }

    /**
     * Returns null when the activity, its window or its decor view is missing, so every caller
     * must check the result before use.
     */
    public static ViewTreeObserver getViewTreeObserver(Activity anActivity) {
        if (anActivity == null) {
            return null;
        }

        final Window window = anActivity.getWindow();
        if (window == null) {
            return null;
        }

        final View decorView = window.getDecorView();
        if (decorView == null) {
            return null;
        }

        return decorView.getViewTreeObserver();
    }

    public final void attach() {
        if (attached) {
            return;
        }

        // A null listener registers nothing but still sets attached, so the matching detach only
        // clears the flag.
        if (layoutListener != null) {
            if (activity != null) {
                ViewTreeObserver vto = getViewTreeObserver(activity);
                if (vto != null) {
                    vto.addOnGlobalLayoutListener(layoutListener);
                }
            }
            ViewTreeHelper.addGlobalLayoutListener(this.rootView, this.layoutListener);
        }
        attached = true;
    }

    public final void detach() {
        if (attached) {
            if (layoutListener != null) {
                // With a null activity this yields null, and only the root view removal below
                // runs.
                ViewTreeObserver vto = getViewTreeObserver(activity);
                if (vto != null) {
                    vto.removeOnGlobalLayoutListener(layoutListener);
                }
                // rootView is registered even when there is no activity, so it is removed here too.
                this.rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this.layoutListener);
            }
            attached = false;
        }
    }
}
