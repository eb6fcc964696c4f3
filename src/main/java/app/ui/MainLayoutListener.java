package app.ui;

import android.view.ViewTreeObserver;

import com.talsator.bookapp.MainActivity;

public final class MainLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final MainActivity activity;

    public MainLayoutListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onGlobalLayout() {
        MainActivity mainActivity = this.activity;
        // getAndSet means only the first layout pass can load the banner. The flag is set before
        // consent is checked, so a pass refused by consent still marks the first layout as done.
        if (mainActivity.adsStarted.getAndSet(true) || !mainActivity.consentManager.consentInfo.canRequestAds()) {
            return;
        }
        mainActivity.loadBannerAd();
    }
}
