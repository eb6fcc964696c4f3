/*
 * Runs after the consent info has updated. If ads may already be requested, it reports null at
 * once. Otherwise it shows the stored consent form, or reports an error when no form is held.
 * Every path ends in onDismissed, which is built around the gathering listener.
 */
package app.consent;

import H1.a0_2;
import H1.k_2;
import app.ui.ToastResultConsumer;
import com.talsator.bookapp.MainActivity;
import consent.ConsentError;

/**
 * Consent-info update success: shows the loaded consent form if ads may not be requested yet, then
 * reports to the gathering listener (null when no form was needed or the form was closed).
 */
public final class ConsentUpdateListener implements Runnable {
    public final MainActivity activity;
    public final ConsentGatheringListener listener;

    public ConsentUpdateListener(MainActivity mainActivity, ConsentGatheringListener listener) {
        this.activity = mainActivity;
        this.listener = listener;
    }

    @Override
    public final void run() {
        ToastResultConsumer onDismissed = new ToastResultConsumer(listener, 1);
        a0_2 info = activity.consentManager.consentInfo;
        // No form is shown when ads are already allowed, and the null result still lets the
        // gathering step run.
        if (info.canRequestAds()) {
            onDismissed.handleResult(null);
            return;
        }
        // The held form can be absent, for example when none has loaded yet, so null is checked
        // before use.
        k_2 form = info.c.d.get();
        if (form == null) {
            onDismissed.handleResult(new ConsentError("No consent form available."));
            return;
        }
        // The form receives the same consumer, so the gathering step also runs after the form
        // closes.
        form.a(activity, onDismissed);
    }
}
