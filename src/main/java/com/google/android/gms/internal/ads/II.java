/*
 * Declares five methods over long values, a boolean result and an SF argument.
 */
package com.google.android.gms.internal.ads;

public interface II {
    void c(long timeMillis);

    long g();

    long h();

    boolean q();

    boolean i(SF packet);
}
