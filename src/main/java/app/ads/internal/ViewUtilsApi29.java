/*
 * Empty leaf of the ViewUtilsApi21–23 chain that adds no behavior of its own.
 */
package app.ads.internal;

public class ViewUtilsApi29 extends ViewUtilsApi23 {
}
