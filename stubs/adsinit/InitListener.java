// Stand-in for the ad SDK's initialization listener.
package adsinit;

public interface InitListener {
    void onInitComplete(InitStatus status);
}
