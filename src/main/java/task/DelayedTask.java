/*
 * A Runnable that opens MainActivity from the given activity and then finishes that activity.
 */
package task;

import android.app.Activity;
import android.content.Intent;

import com.talsator.bookapp.MainActivity;

/**
 * Mode 8: the splash hands over to the reading screen and closes itself.
 */
public final class DelayedTask implements Runnable {
    public final Activity activity;
    public final int mode;

    public DelayedTask(Activity activity, int i) {
        this.activity = activity;
        this.mode = i;
    }

    @Override
    public final void run() {
        activity.startActivity(new Intent(activity, MainActivity.class));
        // The starting activity is closed, so Back from the main screen does not return to it.
        activity.finish();
    }
}
