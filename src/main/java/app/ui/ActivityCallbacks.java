/*
 * One class, chosen by mode, serves two roles. For the About screen it receives the loaded native
 * ad and shows its headline. For a plain Activity it is an ActionBarDrawerToggle delegate that
 * works through the framework ActionBar. Every delegate method allows getActionBar() to be null,
 * falling back to the activity or doing nothing.
 */
package app.ui;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;

import com.google.android.gms.internal.ads.Gb;
import com.talsator.bookapp.activity.AboutActivity;

/**
 * Mode 23: the About screen's native-ad listener; keeps the loaded ad and shows it in the ad card.
 * Mode 7: the drawer-toggle delegate for a plain Activity's framework action bar.
 */
public final class ActivityCallbacks implements ActionBarDrawerToggle.Delegate {
    public final Activity activity;
    public final int mode;

    public ActivityCallbacks(Activity activity, int i) {
        this.activity = activity;
        this.mode = i;
    }

    public final void onNativeAdLoaded(Gb ad) {
        // This cast throws unless the activity is an AboutActivity, so only that screen may
        // receive this callback.
        AboutActivity about = (AboutActivity) activity;
        about.adCallback = ad;
        TextView view = new TextView(about);
        view.setText(ad.headline);
        // Earlier content is removed first, so a second loaded ad replaces the old view instead of
        // stacking under it.
        about.ad_card.removeAllViews();
        about.ad_card.addView(view);
        about.ad_card.setVisibility(View.VISIBLE);
    }

    @Override
    public final Drawable getThemeUpIndicator() {
        // The indicator is read from the action bar's themed context, using actionBarStyle as the
        // default style attribute.
        TypedArray a = getActionBarThemedContext().obtainStyledAttributes(null,
                new int[]{android.R.attr.homeAsUpIndicator}, android.R.attr.actionBarStyle, 0);
        Drawable indicator = a.getDrawable(0);
        // TypedArray objects are pooled and must be recycled once read.
        a.recycle();
        return indicator;
    }

    @Override
    public final void setActionBarUpIndicator(Drawable upDrawable, int contentDescRes) {
        ActionBar bar = activity.getActionBar();
        // An activity without an action bar simply ignores the indicator change.
        if (bar != null) {
            bar.setHomeAsUpIndicator(upDrawable);
            bar.setHomeActionContentDescription(contentDescRes);
        }
    }

    @Override
    public final void setActionBarDescription(int contentDescRes) {
        ActionBar bar = activity.getActionBar();
        if (bar != null) {
            bar.setHomeActionContentDescription(contentDescRes);
        }
    }

    @Override
    public final Context getActionBarThemedContext() {
        ActionBar bar = activity.getActionBar();
        // Without an action bar, the activity's own theme serves as the context.
        return bar != null ? bar.getThemedContext() : activity;
    }

    @Override
    public final boolean isNavigationVisible() {
        ActionBar bar = activity.getActionBar();
        // The toggle counts as visible only when an action bar exists and its home-as-up display
        // bit is set.
        return bar != null && (bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0;
    }
}
