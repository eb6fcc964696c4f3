// Stand-in for the Mobile Ads SDK's ad loader builder; the built service is the builder itself.
package adclient;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.l9;

public final class LoaderBuilder extends LoaderService {
    public AdListenerWrapper adListener;

    public void addNativeListener(l9 listener) throws RemoteException {
        nativeListener = listener;
    }

    public void setAdListener(AdListenerWrapper listener) throws RemoteException {
        adListener = listener;
    }

    public LoaderService build() throws RemoteException {
        return this;
    }
}
