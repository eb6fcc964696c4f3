// Stand-in for the Mobile Ads SDK's ad request.
package ads;

public final class LoadRequest {
    public final RequestSettings settings;

    public LoadRequest(RequestSettings settings) {
        this.settings = settings;
    }
}
