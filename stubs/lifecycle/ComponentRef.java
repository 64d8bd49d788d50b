// Stand-in for the analytics SDK's component reference.
package lifecycle;

public class ComponentRef {
    public Object component;
}
