// Stand-in for the consent SDK's debug-settings builder (mode 25); no debug settings are set.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class zl {
    public zl(Context context, int mode) {
    }

    public e0_2 t() {
        return new e0_2();
    }
}
