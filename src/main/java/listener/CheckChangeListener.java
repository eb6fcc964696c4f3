/*
 * Reacts to settings switches and check boxes by mode. The reminder box modes only set the
 * reminder switch. That switch's listener (mode 6) then updates its icon and text and ticks the
 * matching box. Other modes update a row's label or icon, or store the theme flag.
 */
package listener;

import android.widget.CompoundButton;

import com.talsator.bookapp.R;
import com.talsator.bookapp.activity.SettingsActivity;

/**
 * Settings switches and boxes; each updates its row as onCreate does on start. Modes: 0 reminder
 * on box, 1 reminder off box, 2 swipe, 3 theme, 4 menu background, 5 menu font size, 6 reminder.
 */
public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsActivity activity;
    public final int mode;

    public CheckChangeListener(SettingsActivity settingsActivity, int i) {
        this.activity = settingsActivity;
        this.mode = i;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        SettingsActivity a = this.activity;
        switch (mode) {
            // A box sets the switch; the switch (mode 6) then ticks exactly one box.
            case 0:
                // setChecked fires listeners only on an actual change. So when mode 6 sets the
                // boxes back to values they already hold, no event fires and the loop between
                // boxes and switch ends.
                a.remindSwitch.setChecked(checked);
                return;
            case 1:
                // Ticking the off box turns the switch off. Unticking it turns the switch on.
                a.remindSwitch.setChecked(!checked);
                return;
            case 2:
                a.swipeText.setText(checked ? R.string.text_enable : R.string.text_disable);
                return;
            case 3:
                // The theme flag is saved at once. Other switches here only change their rows.
                a.prefsHelper.editor.putBoolean("theme_app", checked).apply();
                return;
            case 4:
                a.menuBgIcon.setImageResource(checked ? R.drawable.ic_check_box_selected : R.drawable.ic_check_box_selected_out);
                a.menuBgText.setText(checked ? R.string.text_showing : R.string.text_hide);
                return;
            case 5:
                a.fontSizeIcon.setImageResource(checked ? R.drawable.ic_check_box_selected : R.drawable.ic_check_box_selected_out);
                a.fontSizeText.setText(checked ? R.string.text_showing : R.string.text_hide);
                return;
            default:
                a.remindIcon.setImageResource(checked ? R.drawable.ic_check_box_selected : R.drawable.ic_check_box_selected_out);
                a.remindText.setText(checked ? R.string.text_on : R.string.text_off);
                a.remindOnCheck.setChecked(checked);
                // The two boxes always take opposite values, so exactly one of them is ticked.
                a.remindOffCheck.setChecked(!checked);
        }
    }
}
