// Stand-in for the Mobile Ads SDK's client configuration: its flag registry.
package adclient;

import com.google.android.gms.internal.ads.z7;

public final class ClientConfig {
    public static final ClientConfig instance = new ClientConfig();

    public final z7 flags = new z7();
}
