// Stand-in for the Mobile Ads SDK's ad loader: its context and the service that loads.
package ads;

import android.content.Context;

import adclient.LoaderService;

public final class NativeLoader {
    public final Context context;
    public final LoaderService service;

    public NativeLoader(Context context, LoaderService service) {
        this.context = context;
        this.service = service;
    }
}
