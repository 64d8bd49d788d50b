// Stand-in for the ad SDK's error and sequence record.
package i6;

public class i00 {
    public int a;
    public long b;
    public Object e = new Object();
    public Object f = new Object();
}
