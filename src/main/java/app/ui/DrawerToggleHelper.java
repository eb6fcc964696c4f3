package app.ui;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.D_2;

import com.talsator.bookapp.MainActivity;

import compat.CompatActivity;
import compat.CompatDelegate;
import compat.CompatToggleDelegate;
import compat.ToggleDelegate;
import compat.ToggleDelegateProvider;
import drawables.ArrowDrawable;
import drawer.DrawerCallback;
import navigation.ToolbarDelegate;
import widgets.ClickHandler;

/**
 * Drives the arrow indicator from drawer events. The delegate is chosen in order: toolbar, then
 * ToggleDelegateProvider activity, then fallback.
 */
public final class DrawerToggleHelper implements DrawerCallback {
    public final int closeRes;
    public final ToggleDelegate delegate;
    public final DrawerLayout drawer;
    public final ArrowDrawable drawable;
    public final MainActivity activity;
    public boolean indicatorShown;
    public final int openRes;

    public DrawerToggleHelper(MainActivity mainActivity, Activity activity, DrawerLayout drawerLayout, Toolbar toolbar) {
        this.activity = mainActivity;
        indicatorShown = false;
        if (toolbar != null) {
            ToolbarDelegate toolbarDelegate = new ToolbarDelegate(toolbar);
            this.delegate = toolbarDelegate;
            toolbar.setNavigationOnClickListener(new ClickHandler(this, 3));
        } else if (activity instanceof ToggleDelegateProvider) {
            CompatDelegate compatDelegate = (CompatDelegate) ((CompatActivity) (ToggleDelegateProvider) activity).getDelegate();
            compatDelegate.getClass();
            CompatToggleDelegate toggleDelegate = new CompatToggleDelegate(compatDelegate, 2);
            this.delegate = toggleDelegate;
        } else {
            D_2 fallback = new D_2(activity, 7);
            this.delegate = fallback;
        }
        this.drawer = drawerLayout;
        this.openRes = 2131886484;
        this.closeRes = 2131886483;
        ArrowDrawable arrowDrawable = new ArrowDrawable(delegate.getThemedContext());
        this.drawable = arrowDrawable;
        delegate.getThemeUpIndicator();
    }

    @Override
    public final void onDrawerOpened(View view) {
        MainActivity mainActivity = this.activity;
        // Opening the drawer ends the user guide and makes the ad container VISIBLE.
        MainActivity.finishUserGuide(mainActivity);
        mainActivity.adContainer.setVisibility(0);
    }

    @Override
    public final void onDrawerSlide(float f) {
        // Clamps the offset to [0, 1]. For example, 1.2 becomes 1.0 and -0.1 becomes 0.0.
        setProgress(Math.min(1.0f, Math.max(0.0f, f)));
    }

    @Override
    public final void onDrawerClosed(View view) {
    }

    public final void setProgress(float progress) {
        ArrowDrawable arrowDrawable = drawable;
        // mirrored turns on only at exactly 1 and off only at exactly 0. Values in between keep
        // the last direction. Each field invalidates the drawable only when it changes.
        if (progress == 1.0f) {
            if (!arrowDrawable.mirrored) {
                arrowDrawable.mirrored = true;
                arrowDrawable.invalidateSelf();
            }
        } else if (progress == 0.0f && arrowDrawable.mirrored) {
            arrowDrawable.mirrored = false;
            arrowDrawable.invalidateSelf();
        }
        if (arrowDrawable.progress != progress) {
            arrowDrawable.progress = progress;
            arrowDrawable.invalidateSelf();
        }
    }

    public final void syncState() {
        DrawerLayout drawerLayout = drawer;
        // 8388611 is Gravity.START. A missing start drawer gives progress 0 and openRes.
        View drawerView = drawerLayout.f(8388611);
        float progress = 1.0f;
        if (drawerView == null) {
            progress = 0.0f;
        } else if (!DrawerLayout.o(drawerView)) {
            progress = 0.0f;
        }
        setProgress(progress);
        View drawerView2 = drawerLayout.f(8388611);
        // The description resource uses the same DrawerLayout.o test as the progress above.
        int i = (drawerView2 != null ? DrawerLayout.o(drawerView2) : false) ? closeRes : openRes;
        boolean warned = indicatorShown;
        ToggleDelegate toggleDelegate = delegate;
        // indicatorShown is set once the warning is logged, so each helper logs it at most once.
        if (!warned && !toggleDelegate.isNavigationVisible()) {
            Log.w("ActionBarDrawerToggle", "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
            indicatorShown = true;
        }
        toggleDelegate.setUpIndicator(drawable, i);
    }
}
