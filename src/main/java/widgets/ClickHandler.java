/*
 * A click listener that toggles the start-side drawer held by the helper, closing it when it shows
 * and opening it otherwise.
 */
package widgets;

import android.view.Gravity;
import android.view.View;

import app.ui.DrawerToggleHelper;

/**
 * Mode 3: the toolbar's navigation button opens the contents drawer, or closes it when open.
 */
public final class ClickHandler implements View.OnClickListener {
    public final DrawerToggleHelper helper;
    public final int mode;

    public ClickHandler(DrawerToggleHelper helper, int i) {
        this.helper = helper;
        this.mode = i;
    }

    @Override
    public final void onClick(View view) {
        // isDrawerVisible is true even for a partly open drawer, so a tap during a slide closes
        // it.
        if (helper.drawer.isDrawerVisible(Gravity.START)) {
            helper.drawer.closeDrawer(Gravity.START);
        } else {
            helper.drawer.openDrawer(Gravity.START);
        }
    }
}
