/*
 * Keeps the interstitial ad that has loaded on the About screen.
 */
package listener;

import com.talsator.bookapp.activity.AboutActivity;

import interstitial.InterstitialHandle;

/** Keeps the loaded interstitial so back can show it. */
public final class InterstitialCallback {
    public final AboutActivity activity;

    public InterstitialCallback(AboutActivity aboutActivity) {
        this.activity = aboutActivity;
    }

    public final void onAdLoaded(InterstitialHandle ad) {
        // A later load overwrites any earlier handle.
        activity.adHandle = ad;
    }
}
