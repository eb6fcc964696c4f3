// Stand-in for the consent SDK's component holder: one per process, with the consent info, its
// form loader and the executor that runs info updates.
package H1;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class c {
    public static c instance;

    public final Executor g = Executors.newSingleThreadExecutor();
    /** The form loader (n_2) and the consent info (a0_2). */
    public final U_2 i, k;

    c() {
        n_2 loader = new n_2(g);
        i = new U_2(loader);
        k = new U_2(new a0_2(this, loader));
    }

    public static synchronized c b(Context context) {
        if (instance == null) {
            instance = new c();
        }
        return instance;
    }
}
