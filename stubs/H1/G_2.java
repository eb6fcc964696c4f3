// Stand-in for the consent SDK's main-thread utility.
package H1;

import android.os.Handler;
import android.os.Looper;

public final class G_2 {
    public static final Handler a = new Handler(Looper.getMainLooper());

    public static void a() {
        v1.x_2.b("Must be called on the main thread.");
    }
}
