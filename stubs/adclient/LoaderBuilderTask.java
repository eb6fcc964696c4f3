// Stand-in for the Mobile Ads SDK's task that creates an ad loader builder for an ad unit.
package adclient;

import android.content.Context;

import com.google.android.gms.internal.ads.Ja;

public final class LoaderBuilderTask {
    public LoaderBuilderTask(ClientFactory factory, Context context, String adUnitId, Ja adapterCreator) {
    }

    public Object build(Context context, boolean remote) {
        return new LoaderBuilder();
    }
}
