// Stand-in for the Mobile Ads SDK's entry point.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.ui.AdInitCallback;
import com.google.android.gms.internal.ads.z7;

public final class MobileAds {
    /** Initialises the SDK and calls back on the main thread. */
    public static void a(Context context, AdInitCallback callback) {
        z7.a(context);
        // Unlike MobileAds.initialize, the callback gets no initialization status.
        new Handler(Looper.getMainLooper()).post(callback::execute);
    }
}
