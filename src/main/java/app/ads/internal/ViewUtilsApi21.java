/*
 * Empty subclass of ViewUtilsBase that adds no behavior of its own.
 */
package app.ads.internal;

public class ViewUtilsApi21 extends ViewUtilsBase {
}
