/*
 * A Runnable that removes a given child from its parent when run, but only for mode 20. Other
 * modes leave the layout untouched.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;

public final class ViewRemover implements Runnable {
    public final ViewGroup parent;
    public final int mode;
    public final View child;

    public ViewRemover(ViewGroup viewGroup, int i, View view) {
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
