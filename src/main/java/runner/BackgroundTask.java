/*
 * A Runnable that starts the ads SDK for the About screen, passing AdInitCallback(1) as its
 * completion callback.
 */
package runner;

import app.ui.AdInitCallback;
import com.google.android.gms.ads.MobileAds;
import com.talsator.bookapp.activity.AboutActivity;

/** Mode 14: starts the ads SDK for the About screen. */
public final class BackgroundTask implements Runnable {
    public final AboutActivity activity;
    public final int mode;

    public BackgroundTask(AboutActivity aboutActivity, int i) {
        this.activity = aboutActivity;
        this.mode = i;
    }

    @Override
    public final void run() {
        // Initialisation runs on whatever thread calls run.
        MobileAds.a(activity, new AdInitCallback(1));
    }
}
