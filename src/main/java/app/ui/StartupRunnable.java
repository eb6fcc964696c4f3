/*
 * Mode 0 calls MobileAds.a with an AdInitCallback and then posts mode 1 to the UI thread. Mode 1
 * loads the banner only if adsStarted has already been set.
 */
package app.ui;

import com.google.android.gms.ads.MobileAds;
import com.talsator.bookapp.MainActivity;

public final class StartupRunnable implements Runnable {
    public final MainActivity activity;
    public final int mode;

    public StartupRunnable(MainActivity mainActivity, int i) {
        this.mode = i;
        this.activity = mainActivity;
    }

    @Override
    public final void run() {
        MainActivity mainActivity = this.activity;
        switch (mode) {
            case 0:
                mainActivity.getClass();
                MobileAds.a(mainActivity, new AdInitCallback(0));
                // runOnUiThread runs the task at once when already on the UI thread; otherwise it
                // queues it there.
                mainActivity.runOnUiThread(new StartupRunnable(mainActivity, 1));
                return;
            default:
                if (mainActivity.adsStarted.get()) {
                    mainActivity.loadBannerAd();
                    return;
                }
                return;
        }
    }
}
