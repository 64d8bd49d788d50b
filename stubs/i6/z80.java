// Stand-in for the ad SDK's signal details.
package i6;

public class z80 {
    public int e;
    public long f;
}
