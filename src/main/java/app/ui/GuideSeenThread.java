/*
 * A background thread that stores show_first_user_guide as true through the activity's shared
 * editor.
 */
package app.ui;

import com.talsator.bookapp.MainActivity;

/**
 * Started when the guide ends: records that it was seen, so the next start skips it.
 */
public final class GuideSeenThread extends Thread {
    public final MainActivity activity;

    public GuideSeenThread(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void run() {
        // commit writes synchronously, which is acceptable here because this runs off the main
        // thread.
        activity.prefs.editor.putBoolean("show_first_user_guide", true).commit();
    }
}
