// Stand-in for the ad SDK's client API broker.
package adsinternal;

public class ClientApiBroker {
}
