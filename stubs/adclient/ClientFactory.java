// Stand-in for the Mobile Ads SDK's client factory; the stand-in builds loaders directly.
package adclient;

public final class ClientFactory {
}
