// Stand-in for the Play-services client's base API call (run on a client connection).
package app.remote;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.ads.fA;

public abstract class ApiCall {
    public final int type;

    public ApiCall(int type) {
        this.type = type;
    }

    public abstract boolean hasFeature(ClientConnection connection);

    public abstract Feature[] getFeatures(ClientConnection connection);

    public abstract void onResponse(fA tracker, boolean flag);

    public abstract void onStatusError(Status status);

    public abstract void onException(RuntimeException runtimeException);

    public abstract void runSafely(ClientConnection connection) throws DeadObjectException;

    /** A failed remote call is reported as status 19 (remote exception). */
    public static Status toStatus(RemoteException e) {
        return new Status(19, e.getClass().getSimpleName() + ": " + e.getLocalizedMessage());
    }
}
