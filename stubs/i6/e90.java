// Stand-in for the ad SDK's signal result.
package i6;

public class e90 {
    public B b;

    public static class B {
        public Object d;
    }
}
