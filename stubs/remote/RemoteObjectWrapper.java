// Stand-in for the ad SDK's remote object wrapper.
package remote;

public class RemoteObjectWrapper<T> {
    public T object;

    public RemoteObjectWrapper(T object) {
        this.object = object;
    }
}
