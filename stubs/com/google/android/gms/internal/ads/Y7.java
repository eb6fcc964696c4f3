// Stand-in for a Mobile Ads SDK flag and the flags that gate background ad loads (off).
package com.google.android.gms.internal.ads;

public final class Y7 {
    public static final Y7 c = new Y7(false), f = new Y7(false);

    public final Object value;

    public Y7(Object value) {
        this.value = value;
    }

    public Object t() {
        return value;
    }
}
