// Stand-in for the Mobile Ads SDK's internal ad request.
package adclient;

public final class AdRequestSpec {
    public final AdRequestOptions options;

    public AdRequestSpec(AdRequestOptions options) {
        this.options = options;
    }
}
