// Stand-in for the ad SDK's media view host.
package i6;

public class mw {
    public ou e;
}
