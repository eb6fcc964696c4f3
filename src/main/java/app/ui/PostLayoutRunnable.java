/*
 * A runnable that, in mode 0, gives the user guide focus and, in any other mode, removes the
 * overlay button from layout.
 */
package app.ui;

import com.talsator.bookapp.MainActivity;

public final class PostLayoutRunnable implements Runnable {
    public final MainActivity activity;
    public final int mode;

    public PostLayoutRunnable(MainActivity mainActivity, int i) {
        this.mode = i;
        this.activity = mainActivity;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                MainActivity mainActivity = this.activity;
                // setFocusable comes first, because requestFocus does nothing on a view that
                // cannot take focus.
                mainActivity.userGuide.setFocusable(true);
                mainActivity.userGuide.requestFocus();
                return;
            default:
                this.activity.overlayButton.setVisibility(8);
                return;
        }
    }
}
