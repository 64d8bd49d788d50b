/*
 * Abstract view helper. Subclasses supply the transition-alpha operations, and bounds setting is
 * shared: it writes left, top, right and bottom to the view, in that order.
 */
package app.ads.internal;

import android.view.View;

public abstract class ViewUtilsImpl {
    public abstract void prepareTransitionAlpha(View view);

    public abstract float getTransitionAlpha(View view);

    public abstract void clearTransitionAlpha(View view);

    public abstract void setTransitionAlpha(View view, float alpha);

    public void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        view.setLeft(left);
        view.setTop(top);
        view.setRight(right);
        view.setBottom(bottom);
    }
}
