// Stand-in for the ad SDK's listener action.
package ads;

public interface Action<T> {
    void W(T listener);
}
