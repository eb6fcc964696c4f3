// Stand-in for the Mobile Ads SDK's flag registry.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class z7 {
    /** Off: loads stay on the calling thread. */
    public static final Y7 ia = new Y7(false);

    /** Flag values are fixed here, so there is nothing to read from the context. */
    public static void a(Context context) {
    }

    public Object read(Y7 flag) {
        return flag.t();
    }
}
