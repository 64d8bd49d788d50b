/*
 * Tries the View transition-alpha methods and switches to plain alpha after the first
 * NoSuchMethodError. The static flag is shared by every instance and by both get and set, and it
 * only goes from true to false, so once either call fails, later calls go straight to alpha.
 */
package app.ads.internal;

import android.annotation.SuppressLint;
import android.view.View;

public class ViewUtilsBase extends ViewUtilsImpl {

  public static boolean sTransitionAlphaSupported = true;

  @Override
  public void prepareTransitionAlpha(View view) {}

  @Override
  @SuppressLint("NewApi")
  public float getTransitionAlpha(View view) {
    if (sTransitionAlphaSupported) {
      try {
        //noinspection AndroidLintNewApi - NoSuchMethodError is thrown
        return view.getTransitionAlpha();
      } catch (NoSuchMethodError e) {
        // Records that the method is missing so later gets and sets skip the attempt.
        sTransitionAlphaSupported = false;
      }
    }
    return view.getAlpha();
  }

  @Override
  public void clearTransitionAlpha(View view) {}

  @Override
  @SuppressLint("NewApi")
  public void setTransitionAlpha(View view, float alpha) {
    if (sTransitionAlphaSupported) {
      try {
        //noinspection AndroidLintNewApi - NoSuchMethodError is thrown
        view.setTransitionAlpha(alpha);
        return;
      } catch (NoSuchMethodError e) {
        sTransitionAlphaSupported = false;
      }
    }
    view.setAlpha(alpha);
  }
}
