// Stand-in for the Mobile Ads SDK's ad request builder (no options set).
package ads;

public final class RequestSettings {
    public RequestSettings(int kind) {
    }
}
