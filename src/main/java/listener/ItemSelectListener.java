/*
 * Saves the spinner position as a preference index, which the chapter pages later use to index
 * their colour and size tables.
 */
package listener;

import android.view.View;
import android.widget.AdapterView;

import com.talsator.bookapp.activity.SettingsActivity;

/** Settings spinners: mode 0 stores the picked background, mode 1 the picked font size. */
public final class ItemSelectListener implements AdapterView.OnItemSelectedListener {
    public final SettingsActivity activity;
    public final int mode;

    public ItemSelectListener(SettingsActivity settingsActivity, int i) {
        this.activity = settingsActivity;
        this.mode = i;
    }

    @Override
    public void onItemSelected(AdapterView parent, View view, int position, long id) {
        if (mode == 0) {
            // The position is stored as-is, so spinner order must match the COLORS order in the
            // chapter page, indexes 0 to 3.
            activity.prefsHelper.putBgColor(position);
        } else {
            // The position becomes the SIZES index in the chapter page, so only 0 to 2 are valid.
            activity.prefsHelper.editor.putInt("font_size", position).apply();
        }
    }

    @Override
    public void onNothingSelected(AdapterView parent) {
    }
}
