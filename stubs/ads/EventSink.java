// Stand-in for the ad SDK's event sink.
package ads;

public class EventSink {
    public int events;

    public void dispatchEvent() {
        events++;
    }
}
