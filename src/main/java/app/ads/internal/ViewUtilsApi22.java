/*
 * Empty subclass of ViewUtilsApi21 that inherits all its behavior unchanged.
 */
package app.ads.internal;

public class ViewUtilsApi22 extends ViewUtilsApi21 {
}
