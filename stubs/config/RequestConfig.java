// Stand-in for the Mobile Ads SDK's request configuration (nothing set).
package config;

public final class RequestConfig {
    public RequestConfig(int kind) {
    }
}
