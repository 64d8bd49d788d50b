// Stand-in for the ad SDK's result callback.
package l5;

public interface b_2 {
    void p(Object result);
}
