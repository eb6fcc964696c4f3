// Stand-in for the Mobile Ads SDK's native ad: a plain stand-in ad.
package com.google.android.gms.internal.ads;

import nativead.NativeAdHolder;

public final class Gb extends NativeAdHolder {
    /** The ad's engine; the stand-in ad is its own. */
    public final Gb a = this;
    public final String headline = "Ad";
    public boolean destroyed;

    public void w() throws android.os.RemoteException {
        destroyed = true;
    }
}
