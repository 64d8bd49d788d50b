// Stand-in for the ad SDK's callback dispatcher.
package i6;

public interface g40 {
    void W(Object callback);
}
