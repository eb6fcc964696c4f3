// Stand-in for the Mobile Ads SDK's ad-listener wrapper; the stand-in loads raise no events.
package adclient;

import listener.AdEventListener;

public final class AdListenerWrapper {
    public final AdEventListener listener;

    public AdListenerWrapper(AdEventListener listener) {
        this.listener = listener;
    }
}
