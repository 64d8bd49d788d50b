// Stand-in for the ad SDK's binder client holder.
package ads;

public class BinderHolder {
    public Client client;

    public static class Client {
        public int releases;

        public void release() {
            releases++;
        }
    }
}
