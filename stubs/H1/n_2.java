// Stand-in for the consent SDK's form loader: c holds the form the last info update made
// available (its text), d a loaded form ready to show.
package H1;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class n_2 {
    public final Executor b;
    public final AtomicReference<String> c = new AtomicReference<>();
    public final AtomicReference<k_2> d = new AtomicReference<>();

    public n_2(Executor executor) {
        b = executor;
    }

    /** Loads the available form into d. */
    public void a() {
        String text = c.get();
        d.set(text == null ? null : new k_2(text));
    }
}
