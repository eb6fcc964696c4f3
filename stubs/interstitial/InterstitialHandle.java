// Stand-in for the Mobile Ads SDK's interstitial ad: loads at once, shows a full-screen
// stand-in ad.
package interstitial;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import ads.LoadRequest;
import listener.InterstitialCallback;

public final class InterstitialHandle {
    public static void load(Context context, String adUnitId, LoadRequest request, InterstitialCallback callback) {
        InterstitialHandle ad = new InterstitialHandle();
        // Always loads, ignoring ad unit and request, unlike InterstitialAd.load, which can report
        // a load failure.
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(ad));
    }

    public void show(Activity activity) {
        TextView view = new TextView(activity);
        view.setText("Ad");
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(Color.rgb(255, 224, 130));
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(view);
        dialog.show();
    }
}
