// Stand-in for the Mobile Ads SDK's source of the fallback loader.
package adclient;

public final class FallbackLoaderSource {
}
