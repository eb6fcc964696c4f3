// Stand-in for the Mobile Ads SDK's ad loader service: each load succeeds at once with a plain
// stand-in native ad, handed to the native listener on the main thread.
package adclient;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.Gb;
import com.google.android.gms.internal.ads.l9;

import adutil.AdLog;

public class LoaderService {
    public l9 nativeListener;

    public void loadAd(AdRequestOptions request) throws RemoteException {
        loadAds(request, 1);
    }

    public void loadAds(AdRequestOptions request, int count) throws RemoteException {
        l9 listener = nativeListener;
        if (listener == null) {
            AdLog.warn("No native ad listener; nothing loaded.", null);
            return;
        }
        Handler main = new Handler(Looper.getMainLooper());
        for (int n = 0; n < count; n++) {
            Gb ad = new Gb();
            main.post(() -> listener.a(ad));
        }
    }
}
