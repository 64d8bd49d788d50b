// Stand-in for the ad SDK's client singletons.
package adsinternal;

public class ClientSingletons {
    public static ClientSingletons instance = new ClientSingletons();
    public ClientApiBroker apiBroker = new ClientApiBroker();
}
