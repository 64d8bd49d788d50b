/*
 * Empty subclass of ViewUtilsApi22; all of its behavior comes from its parents.
 */
package app.ads.internal;

public class ViewUtilsApi23 extends ViewUtilsApi22 {
}
