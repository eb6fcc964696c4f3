/*
 * Drives a drawer arrow icon from a DrawerLayout's slide events and open state. The constructor
 * picks a toggle delegate: the toolbar, the activity's AppCompat delegate or a fallback. It then
 * creates the arrow drawable with that delegate's themed context. Slide events and syncState both
 * go through setProgress, and syncState then gives the drawable and a description resource to the
 * delegate.
 */
package app.ui;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.talsator.bookapp.MainActivity;
import com.talsator.bookapp.R;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import navigation.ToolbarDelegate;
import widgets.ClickHandler;

public final class DrawerToggleHelper implements DrawerLayout.DrawerListener {
    public final int closeRes;
    public final ActionBarDrawerToggle.Delegate delegate;
    public final DrawerLayout drawer;
    public final DrawerArrowDrawable drawable;
    public final MainActivity activity;
    public boolean indicatorShown;
    public final int openRes;

    public DrawerToggleHelper(MainActivity mainActivity, Activity activity, DrawerLayout drawerLayout, Toolbar toolbar) {
        this.activity = mainActivity;
        indicatorShown = false;
        // With a toolbar, the toolbar hosts the indicator, and its navigation clicks go to a
        // ClickHandler bound to this helper.
        if (toolbar != null) {
            ToolbarDelegate toolbarDelegate = new ToolbarDelegate(toolbar);
            this.delegate = toolbarDelegate;
            toolbar.setNavigationOnClickListener(new ClickHandler(this, 3));
        } else if (activity instanceof ActionBarDrawerToggle.DelegateProvider) {
            // The cast assumes that a DelegateProvider here is an AppCompatActivity. getClass
            // throws a NullPointerException if the delegate is null.
            AppCompatDelegate compatDelegate = ((AppCompatActivity) activity).getDelegate();
            compatDelegate.getClass();
            this.delegate = compatDelegate.getDrawerToggleDelegate();
        } else {
            ActivityCallbacks fallback = new ActivityCallbacks(activity, 7);
            this.delegate = fallback;
        }
        this.drawer = drawerLayout;
        this.openRes = R.string.drawer_open;
        this.closeRes = R.string.drawer_close;
        DrawerArrowDrawable arrowDrawable = new DrawerArrowDrawable(delegate.getActionBarThemedContext());
        this.drawable = arrowDrawable;
        // The returned up indicator is not kept.
        delegate.getThemeUpIndicator();
    }

    @Override
    public final void onDrawerOpened(View view) {
        MainActivity mainActivity = this.activity;
        MainActivity.finishUserGuide(mainActivity);
        // Opening the drawer ends the user guide and makes the ad container visible.
        mainActivity.adContainer.setVisibility(0);
    }

    @Override
    public final void onDrawerSlide(View view, float f) {
        // The slide offset is clamped to the range 0 to 1 before it reaches the drawable, so 1.2
        // becomes 1 and -0.1 becomes 0.
        setProgress(Math.min(1.0f, Math.max(0.0f, f)));
    }

    @Override
    public final void onDrawerClosed(View view) {
    }

    @Override
    public final void onDrawerStateChanged(int i) {
    }

    public final void setProgress(float progress) {
        // The mirror turns on only at exactly 1 and off only at exactly 0. Values in between keep
        // the last direction. Each field invalidates the drawable only when it changes.
        if (progress == 1.0f) {
            drawable.setVerticalMirror(true);
        } else if (progress == 0.0f) {
            drawable.setVerticalMirror(false);
        }
        drawable.setProgress(progress);
    }

    public final void syncState() {
        DrawerLayout drawerLayout = drawer;
        // For example, an open drawer gives progress 1, which turns the mirror on, and selects
        // closeRes as the description.
        float progress = drawerLayout.isDrawerOpen(8388611) ? 1.0f : 0.0f;
        setProgress(progress);
        // The description resource uses the same isDrawerOpen test as the progress above.
        int i = drawerLayout.isDrawerOpen(8388611) ? closeRes : openRes;
        // indicatorShown only records that the warning has been logged, so it is logged at most
        // once per helper.
        boolean warned = indicatorShown;
        ActionBarDrawerToggle.Delegate toggleDelegate = delegate;
        if (!warned && !toggleDelegate.isNavigationVisible()) {
            Log.w("ActionBarDrawerToggle", "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
            indicatorShown = true;
        }
        toggleDelegate.setActionBarUpIndicator(drawable, i);
    }
}
