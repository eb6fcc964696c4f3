/*
 * Lets a tap anywhere on a settings row toggle that row's control. The toggle fires the control's
 * checked-change listener, so rows and controls update together.
 */
package listener;

import android.view.View;
import android.widget.CompoundButton;

import com.talsator.bookapp.activity.SettingsActivity;

/**
 * Settings rows: a tap toggles the row's switch or box. Modes: 0 reminder, 1 reminder on box,
 * 2 reminder off box, 3 swipe, 4 theme, 5 menu background, 6 menu font size.
 */
public final class RowClickListener implements View.OnClickListener {
    public final SettingsActivity activity;
    public final int mode;

    public RowClickListener(SettingsActivity settingsActivity, int i) {
        this.activity = settingsActivity;
        this.mode = i;
    }

    @Override
    public void onClick(View view) {
        SettingsActivity a = this.activity;
        // The array order must match the mode numbers, because mode is used directly as the index.
        // A mode above 6 throws.
        CompoundButton[] buttons = {a.remindSwitch, a.remindOnCheck, a.remindOffCheck, a.swipeSwitch,
                a.themeSwitch, a.menuBgSwitch, a.fontSizeSwitch};
        // toggle flips the state and notifies the control's listener, just as a direct tap on the
        // control would.
        buttons[mode].toggle();
    }
}
