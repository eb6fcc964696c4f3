/*
 * An ActionBarDrawerToggle delegate that writes the indicator and its description into a Toolbar's
 * navigation button. It reports the icon the toolbar had at construction as the theme default and
 * treats navigation as always visible.
 */
package navigation;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;

/**
 * Drawer-toggle delegate that puts the arrow into the toolbar's navigation button.
 */
public final class ToolbarDelegate implements ActionBarDrawerToggle.Delegate {
    public final Toolbar toolbar;
    public final Drawable defaultIndicator;

    public ToolbarDelegate(Toolbar toolbar) {
        this.toolbar = toolbar;
        // The icon is read once, at construction, so it must already be set on the toolbar by
        // then.
        this.defaultIndicator = toolbar.getNavigationIcon();
    }

    @Override
    public void setActionBarUpIndicator(Drawable upDrawable, int contentDescRes) {
        toolbar.setNavigationIcon(upDrawable);
        // A changed icon also updates the navigation button's accessibility text.
        setActionBarDescription(contentDescRes);
    }

    @Override
    public void setActionBarDescription(int contentDescRes) {
        toolbar.setNavigationContentDescription(contentDescRes);
    }

    @Override
    public Drawable getThemeUpIndicator() {
        return defaultIndicator;
    }

    @Override
    public Context getActionBarThemedContext() {
        return toolbar.getContext();
    }

    @Override
    public boolean isNavigationVisible() {
        // Navigation is always reported as visible, so the toggle's arrow is always drawn.
        return true;
    }
}
