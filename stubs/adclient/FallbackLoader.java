// Stand-in for the Mobile Ads SDK's fallback loader: it has no listener, so it delivers no ads.
package adclient;

public final class FallbackLoader extends LoaderService {
    public FallbackLoader(FallbackLoaderSource source) {
    }
}
