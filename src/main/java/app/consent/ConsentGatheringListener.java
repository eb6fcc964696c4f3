/*
 * The main listener logs any consent error, then reads the shared consent info. The first time
 * info.canRequestAds() is true, it starts StartupRunnable mode 0 on a new thread. When info.b()
 * returns 3, it rebuilds the options menu. The wrapper form holds only another listener and hands
 * the error straight to it, skipping all of that.
 */
package app.consent;

import android.util.Log;

import app.ui.StartupRunnable;
import callbacks.ErrorHandler;
import com.talsator.bookapp.MainActivity;
import consent.ConsentError;

/**
 * Consent-gathering listener: once consent is gathered, starts the ads SDK once if ads may be
 * requested and rebuilds the menu when privacy options are required. Built from another listener,
 * it is the update-failure wrapper and passes the error on.
 */
public final class ConsentGatheringListener implements ErrorHandler {
    public final MainActivity activity;
    public final ConsentGatheringListener listener;

    public ConsentGatheringListener(MainActivity mainActivity) {
        this.activity = mainActivity;
        this.listener = null;
    }

    public ConsentGatheringListener(ConsentGatheringListener listener) {
        this.activity = null;
        this.listener = listener;
    }

    @Override
    public final void handle(ConsentError error) {
        // The wrapper has a null activity, so it must return here before the activity is used.
        if (listener != null) {
            listener.handle(error);
            return;
        }
        if (error != null) {
            Log.w("MainActivity", error.message);
        }
        H1.a0_2 info = activity.consentManager.consentInfo;
        // getAndSet(true) returns the old flag, so only the first call that finds ads allowed
        // starts the thread, even if consent is reported again.
        if (info.canRequestAds() && !activity.consentRequested.getAndSet(true)) {
            new Thread(new StartupRunnable(activity, 0)).start();
        }
        // This check runs whether or not ads may be requested, so the menu is rebuilt even when
        // consent blocks ads.
        if (info.b() == 3) {
            activity.invalidateOptionsMenu();
        }
    }
}
