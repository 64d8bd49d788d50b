// Stand-in for the ad SDK's attribute task.
package androidx.appcompat.widget;

public class y_2 {
    public Object d;
    public Object c_4;
}
