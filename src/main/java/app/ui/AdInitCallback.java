/*
 * Stores a mode. execute only reads one static field into an unused local, MainActivity.actionBar
 * for mode 0 and AboutActivity.MODE_NONE otherwise, and then returns.
 */
package app.ui;

import com.talsator.bookapp.MainActivity;
import com.talsator.bookapp.activity.AboutActivity;

import androidx.appcompat.app.ActionBar;

public final class AdInitCallback {
    public final int mode;

    public AdInitCallback(int i) {
        this.mode = i;
    }

    public final void execute() {
        switch (mode) {
            case 0:
                ActionBar holder = MainActivity.actionBar;
                return;
            default:
                int i = AboutActivity.MODE_NONE;
                return;
        }
    }
}
