// Stand-in for the ad SDK's offline signal wrapper.
package k3;

public class d_2 {
    public i6.e90 a;

    public d_2(i6.e90 a) {
        this.a = a;
    }
}
