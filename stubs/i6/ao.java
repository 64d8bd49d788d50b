// Stand-in for the ad SDK's drainable holder.
package i6;

public class ao {
    public Object f;
    public int drained;

    public void b() {
        drained++;
    }
}
