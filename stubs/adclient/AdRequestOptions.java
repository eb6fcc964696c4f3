// Stand-in for the Mobile Ads SDK's request builder data.
package adclient;

import java.util.ArrayList;
import java.util.List;

public final class AdRequestOptions {
    public final List<String> testDeviceIds = new ArrayList<>();
}
