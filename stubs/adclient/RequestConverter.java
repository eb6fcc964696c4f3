// Stand-in for the Mobile Ads SDK's request converter: the service takes the request's options.
package adclient;

import android.content.Context;

public final class RequestConverter {
    public static AdRequestOptions convert(Context context, AdRequestSpec request) {
        return request.options;
    }
}
