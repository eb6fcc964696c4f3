// Stand-in for the Mobile Ads SDK's background load task: mode 21 banner, mode 19 native.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import adclient.AdRequestSpec;
import adclient.RequestConverter;
import ads.NativeLoader;
import adutil.AdLog;

public final class uy implements Runnable {
    public final Object target, request;
    public final int mode;

    public uy(Object target, int mode, Object request) {
        this.target = target;
        this.mode = mode;
        this.request = request;
    }

    @Override
    public void run() {
        if (mode == 21) {
            // The stand-in load is only view work, which belongs on the main thread.
            T0.c adView = (T0.c) target;
            adView.post(() -> adView.e.b(((S0.e_2) request).a));
            return;
        }
        NativeLoader loader = (NativeLoader) target;
        try {
            loader.service.loadAd(RequestConverter.convert(loader.context, (AdRequestSpec) request));
        } catch (RemoteException e) {
            AdLog.error("Failed to load ad.", e);
        }
    }
}
