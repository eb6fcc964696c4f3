// Stand-in for the Mobile Ads SDK's native-ad listener wrapper: hands loaded ads to the app.
package com.google.android.gms.internal.ads;

import app.ui.ActivityCallbacks;

public final class l9 {
    public final ActivityCallbacks listener;
    public final int mode;

    public l9(ActivityCallbacks listener, int mode) {
        this.listener = listener;
        this.mode = mode;
    }

    public void a(Gb ad) {
        listener.onNativeAdLoaded(ad);
    }
}
