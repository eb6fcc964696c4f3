/*
 * A Runnable that, when run, sets the toolbar of the listener's activity to GONE, so the toolbar
 * takes no layout space rather than only turning invisible.
 */
package adapters;

import android.view.View;

import app.ui.MainClickListener;

/**
 * Mode 7: hides the toolbar once it has slid up.
 */
public final class PendingAction implements Runnable {
    public final MainClickListener listener;
    public final int mode;

    public PendingAction(MainClickListener listener, int i) {
        this.listener = listener;
        this.mode = i;
    }

    @Override
    public final void run() {
        listener.activity.toolbar.setVisibility(View.GONE);
    }
}
