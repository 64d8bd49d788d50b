// Stand-in for the ad SDK's notifier.
package ads;

public class Notifier {
    public int notifications;

    public void notifyListeners() {
        notifications++;
    }
}
