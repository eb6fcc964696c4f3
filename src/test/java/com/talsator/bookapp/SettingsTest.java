/*
 * Checks settings choices on both screens. Spinner selections and row clicks change the settings
 * views at once. After the settings screen is paused, a newly built reading screen reads the same
 * choices back. setSelection with animate false changes the choice directly. The pause runs before
 * MainActivity starts, so the settings screen has had its onPause before the reading screen reads
 * the stored values.
 */
package com.talsator.bookapp;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.appcompat.widget.Toolbar;

import com.talsator.bookapp.activity.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void choicesReachReadingScreen() {
        ActivityController<SettingsActivity> c = Robolectric.buildActivity(SettingsActivity.class).setup();
        SettingsActivity s = c.get();
        s.bgColorSpinner.setSelection(2, false);
        s.fontSizeSpinner.setSelection(1, false);
        s.fontSizeRow.performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(s.getString(R.string.text_showing), s.fontSizeText.getText().toString());
        c.pause();

        MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        // Spinner position 2 arrives as bgColor 2, and position 1 of the size spinner as fontSize
        // 1, seen once the font-size action is clicked.
        assertEquals(2, m.bgColor);
        Toolbar bar = m.findViewById(R.id.toolbar);
        assertTrue(bar.getMenu().findItem(R.id.action_fontsize).isVisible());
        shadowOf(m).clickMenuItem(R.id.action_fontsize);
        assertEquals(1, m.fontSize);
    }

    @Test
    public void reminderSwitchAndBoxesAgree() {
        SettingsActivity s = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // The switch and the two check boxes must stay in step whichever row is clicked, and the
        // summary text follows them.
        s.remindOffRow.performClick();
        assertFalse(s.remindSwitch.isChecked());
        assertFalse(s.remindOnCheck.isChecked());
        assertEquals(s.getString(R.string.text_off), s.remindText.getText().toString());
        s.remindRow.performClick();
        assertTrue(s.remindOnCheck.isChecked());
        assertFalse(s.remindOffCheck.isChecked());
    }
}
