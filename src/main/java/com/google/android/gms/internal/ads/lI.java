/*
 * Declares two methods, each taking one argument: an II and an mI.
 */
package com.google.android.gms.internal.ads;

public interface lI {
    void e(II listener);

    void m(mI callback);
}
