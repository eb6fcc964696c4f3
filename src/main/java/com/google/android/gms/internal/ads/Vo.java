package com.google.android.gms.internal.ads;

import android.view.View;
import android.view.ViewGroup;

public final class Vo implements Runnable {
    public final ViewGroup parent;
    public final int mode;
    public final View child;

    public Vo(ViewGroup viewGroup, int i, View view) {
        this.parent = viewGroup;
        this.mode = i;
        this.child = view;
    }

    @Override
    public final void run() {
        // Mode 20: the guide was seen before, so its view leaves the layout.
        if (mode == 20) {
            parent.removeView(child);
        }
    }
}
