// Stand-in for the consent SDK's consent information. It answers as for a user who needs no
// consent form: once an info update has run, ads may be requested.
package H1;

public final class a0_2 {
    public final c b;
    public final n_2 c;
    /** Locks for f (an update was requested) and g (a retry is running). */
    public final Object d = new Object(), e = new Object();
    public boolean f, g;
    public s2.c h;
    public volatile boolean updated;
    /** Whether privacy options are required; false unless a test sets it. */
    public volatile boolean privacyRequired;

    public a0_2(c manager, n_2 loader) {
        b = manager;
        c = loader;
    }

    public boolean canRequestAds() {
        return updated;
    }

    /** Privacy options status: 1 unknown, 2 not required, 3 required. */
    public int b() {
        return !updated ? 1 : privacyRequired ? 3 : 2;
    }

    public void c(boolean retrying) {
        synchronized (e) {
            g = retrying;
        }
    }

    public boolean d() {
        synchronized (d) {
            return f;
        }
    }

    public boolean e() {
        synchronized (e) {
            return g;
        }
    }
}
