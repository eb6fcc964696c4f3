// Stand-in for Play services' precondition checks.
package v1;

import android.os.Looper;

public final class x_2 {
    /** Throws with the message unless called on the main thread. */
    public static void b(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
