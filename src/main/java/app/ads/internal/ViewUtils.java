/*
 * Picks one ViewUtilsImpl when the class loads, based on the device API level, and routes the
 * static view helpers through it so callers never check the version. The TRANSLATION_ALPHA
 * property reads and writes transition alpha through that same object, which lets property
 * animations drive it.
 */
package app.ads.internal;

import android.graphics.Rect;
import android.os.Build;
import android.util.Property;
import android.view.View;

public class ViewUtils {

  public static final ViewUtilsImpl impl;

  static {
    final int version = Build.VERSION.SDK_INT;
    // Checks run from the highest level down, so each device gets the newest implementation it can
    // use. For example, level 26 takes ViewUtilsApi23, and anything below 21 falls back to
    // ViewUtilsBase.
    if (version >= 29) {
      impl = new ViewUtilsApi29();
    } else if (version >= 23) {
      impl = new ViewUtilsApi23();
    } else if (version >= 22) {
      impl = new ViewUtilsApi22();
    } else if (version >= 21) {
      impl = new ViewUtilsApi21();
    } else {
      impl = new ViewUtilsBase();
    }
  }

  public static void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
    impl.setLeftTopRightBottom(view, left, top, right, bottom);
  }

  public static float getTransitionAlpha(View view) {
    return impl.getTransitionAlpha(view);
  }

  public static final Property<View, Float> TRANSLATION_ALPHA =
      new Property<View, Float>(Float.class, "translationAlpha") {
        @Override
        public Float get(View view) {
          return getTransitionAlpha(view);
        }

        @Override
        public void set(View view, Float alpha) {
          impl.setTransitionAlpha(view, alpha);
        }
      };

  /**
   * Reads and writes clip bounds directly on the View, without going through impl.
   */
  private static final Property<View, Rect> CLIP_BOUNDS =
      new Property<View, Rect>(Rect.class, "clipBounds") {
        @Override
        public Rect get(View object) {
          return object.getClipBounds();
        }

        @Override
        public void set(View object, Rect value) {
          object.setClipBounds(value);
        }
      };
}
