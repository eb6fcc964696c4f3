// Stand-in for the consent SDK's request parameters and their builder.
package s2;

import com.google.android.gms.internal.ads.e0_2;

public final class c {
    public e0_2 a;

    public c() {
    }

    public c(c builder) {
        a = builder.a;
    }
}
