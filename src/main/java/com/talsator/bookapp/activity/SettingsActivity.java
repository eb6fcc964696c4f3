/*
 * Builds the settings screen from values stored through AppPreferences. The screen has a theme
 * switch, background colour and font size spinners, and switches for the menu background, the menu
 * font size, the reminder (with paired on/off checkboxes) and swipe refresh. Each switch and
 * checkbox gets its saved state before its listener is attached. User actions go to
 * CheckChangeListener, RowClickListener or ItemSelectListener, and an integer code tells apart
 * which widget each instance serves. onPause writes the four menu, reminder and swipe switch
 * states back under the keys onCreate reads. Leaving by back or home replaces the task with a
 * fresh MainActivity.
 */
package com.talsator.bookapp.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import app.data.AppPreferences;
import com.talsator.bookapp.MainActivity;
import com.talsator.bookapp.R;

import compat.OptionAdapter;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import listener.CheckChangeListener;
import listener.ItemSelectListener;
import listener.RowClickListener;

import data.BgColorItem;
import data.FontSizeItem;

public class SettingsActivity extends AppCompatActivity {

    public AppPreferences prefsHelper;
    public LinearLayout menuBgRow, fontSizeRow, remindRow, swipeRow, themeRow;
    public SwitchCompat menuBgSwitch, fontSizeSwitch, remindSwitch, swipeSwitch, themeSwitch;
    public TextView menuBgText, fontSizeText, remindText, swipeText;
    public ImageView menuBgIcon, fontSizeIcon, remindIcon, swipeIcon;
    public Spinner fontSizeSpinner, bgColorSpinner;

    /**
     * Raw lists of BgColorItem and FontSizeItem. A spinner position is an index into the matching
     * list.
     */
    public ArrayList bgColorOptions;
    public ArrayList fontSizeOptions;
    public String themeName, sizeName, fontSizeName;
    public RelativeLayout remindOnRow, remindOffRow;
    public CheckBox remindOnCheck, remindOffCheck;

    @Override
    public void onBackPressed() {
        // super finishes this activity first. The flags then clear the task, so the new
        // MainActivity starts as its root with nothing behind it.
        super.onBackPressed();

        Intent intent_parent = new Intent(this, MainActivity.class);
        intent_parent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent_parent);
        overridePendingTransition(R.anim.slide_in2, R.anim.slide_out2);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // open runs before any read of prefsHelper.preferences below and before onPause uses
        // prefsHelper.editor.
        prefsHelper = new AppPreferences(this, 1);
        prefsHelper.open(this);

        setContentView(R.layout.activity_settings);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar_main));

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        }
        menuBgRow = (LinearLayout) findViewById(R.id.rll_menu_bg);
        menuBgSwitch = (SwitchCompat) findViewById(R.id.opch_menu_bg);
        menuBgIcon = (ImageView) findViewById(R.id.img_menu_bg);
        menuBgText = (TextView) findViewById(R.id.txt_menu_bg);

        fontSizeRow = (LinearLayout) findViewById(R.id.rll_menu_font_size);
        fontSizeSwitch = (SwitchCompat) findViewById(R.id.opch_menu_font_size);
        fontSizeIcon = (ImageView) findViewById(R.id.img_menu_font_size);
        fontSizeText = (TextView) findViewById(R.id.txt_menu_font_size);

        remindRow = (LinearLayout) findViewById(R.id.rll_remind);
        remindIcon = (ImageView) findViewById(R.id.img_remind);
        remindText = (TextView) findViewById(R.id.txt_remind);
        remindSwitch = (SwitchCompat) findViewById(R.id.opch_remind);

        remindOnRow = (RelativeLayout) findViewById(R.id.rl_remind_on);
        remindOffRow = (RelativeLayout) findViewById(R.id.rl_remind_off);
        remindOnCheck = (CheckBox) findViewById(R.id.cb_remind_on);
        remindOffCheck = (CheckBox) findViewById(R.id.cb_remind_off);

        swipeRow = (LinearLayout) findViewById(R.id.rll_swipe);
        swipeIcon = (ImageView) findViewById(R.id.img_swipe);
        swipeText = (TextView) findViewById(R.id.txt_swipe);
        swipeSwitch = (SwitchCompat) findViewById(R.id.opch_swipe);

        themeRow = (LinearLayout) findViewById(R.id.rll_theme);
        themeSwitch = (SwitchCompat) findViewById(R.id.opch_theme);
        boolean val = prefsHelper.preferences.getBoolean("theme_app", false);
        // setChecked runs before the listener is attached, so restoring the saved value does not
        // reach CheckChangeListener code 3.
        themeSwitch.setChecked(val);
        themeSwitch.setOnCheckedChangeListener(new CheckChangeListener(this, 3));
        themeRow.setOnClickListener(new RowClickListener(this, 4));

        bgColorSpinner = (Spinner) findViewById(R.id.sp_bg_color);
        bgColorOptions = new ArrayList<>();
        // The insertion order fixes the saved index "sp_bg_color": 0 default, 1 cream, 2 gray, 3
        // dark. For example, a stored 2 selects gray.
        bgColorOptions.add(new BgColorItem(getString(R.string.text_theme_default), R.color.white_000));
        bgColorOptions.add(new BgColorItem(getString(R.string.text_theme_cream), R.color.cream));
        bgColorOptions.add(new BgColorItem(getString(R.string.text_theme_gray), R.color.gray));
        bgColorOptions.add(new BgColorItem(getString(R.string.text_theme_dark), R.color.dark_blue));

        OptionAdapter theme_adapter = new OptionAdapter(this, 0,
                bgColorOptions, 2);

        bgColorSpinner.setAdapter(theme_adapter);
        bgColorSpinner.setOnItemSelectedListener(new ItemSelectListener(this, 0));
        // Right after setAdapter with a non-empty list the position is 0, so the saved selection
        // is restored here.
        if (bgColorSpinner.getSelectedItemPosition() == 0) {
            int value = prefsHelper.preferences.getInt("sp_bg_color", 0);
            // ItemSelectListener is already attached, so this restored selection can reach it as
            // an ordinary selection.
            bgColorSpinner.setSelection(value);
        }

        fontSizeSpinner = (Spinner) findViewById(R.id.sp_font_size);
        fontSizeOptions = new ArrayList<>();
        // Indexes for "font_size" follow this order: 0 small, 1 middle, 2 large. For example, a
        // stored 1 selects middle.
        fontSizeOptions.add(new FontSizeItem(getString(R.string.text_font_size_small), getString(R.string.text_font_size_small_sample)));
        fontSizeOptions.add(new FontSizeItem(getString(R.string.text_font_size_middle), getString(R.string.text_font_size_middle_sample)));
        fontSizeOptions.add(new FontSizeItem(getString(R.string.text_font_size_large), getString(R.string.text_font_size_large_sample)));

        OptionAdapter fontsize_adapter = new OptionAdapter(this, 0, fontSizeOptions, 1);

        fontSizeSpinner.setAdapter(fontsize_adapter);
        fontSizeSpinner.setOnItemSelectedListener(new ItemSelectListener(this, 1));
        if (fontSizeSpinner.getSelectedItemPosition() == 0) {
            int value = prefsHelper.preferences.getInt("font_size", 0);
            fontSizeSpinner.setSelection(value);
        }

        // The reminder defaults to true and the other three to false. The checks below use the
        // same keys and defaults, so the icons and texts match these switches.
        menuBgSwitch.setChecked(prefsHelper.preferences.getBoolean("icon_bg_menu", false));
        fontSizeSwitch.setChecked(prefsHelper.preferences.getBoolean("icon_font_size_menu", false));
        remindSwitch.setChecked(prefsHelper.preferences.getBoolean("icon_remind_page", true));
        swipeSwitch.setChecked(prefsHelper.preferences.getBoolean("swipe_refresh_page", false));

        // A true value pairs the filled check icon with the showing text. A false value pairs the
        // outlined icon with the hide text.
        if (prefsHelper.preferences.getBoolean("icon_bg_menu", false)) {
            menuBgIcon.setImageResource(R.drawable.ic_check_box_selected);
            menuBgText.setText(getString(R.string.text_showing));
        } else {
            menuBgIcon.setImageResource(R.drawable.ic_check_box_selected_out);
            menuBgText.setText(getString(R.string.text_hide));
        }
        menuBgSwitch.setOnCheckedChangeListener(new CheckChangeListener(this, 4));
        menuBgRow.setOnClickListener(new RowClickListener(this, 5));

        if (prefsHelper.preferences.getBoolean("icon_font_size_menu", false)) {
            fontSizeIcon.setImageResource(R.drawable.ic_check_box_selected);
            fontSizeText.setText(getString(R.string.text_showing));
        } else {
            fontSizeIcon.setImageResource(R.drawable.ic_check_box_selected_out);
            fontSizeText.setText(getString(R.string.text_hide));
        }
        fontSizeSwitch.setOnCheckedChangeListener(new CheckChangeListener(this, 5));
        fontSizeRow.setOnClickListener(new RowClickListener(this, 6));

        if (prefsHelper.preferences.getBoolean("icon_remind_page", true)) {
            remindIcon.setImageResource(R.drawable.ic_check_box_selected);
            remindText.setText(getString(R.string.text_on));
            // The two checkboxes are set as a pair, so exactly one of them starts checked, and
            // both listeners are attached only afterwards.
            remindOnCheck.setChecked(true);
            remindOffCheck.setChecked(false);
        } else {
            remindIcon.setImageResource(R.drawable.ic_check_box_selected_out);
            remindText.setText(getString(R.string.text_off));
            remindOnCheck.setChecked(false);
            remindOffCheck.setChecked(true);
        }
        remindSwitch.setOnCheckedChangeListener(new CheckChangeListener(this, 6));
        remindRow.setOnClickListener(new RowClickListener(this, 0));

        remindOnCheck.setOnCheckedChangeListener(new CheckChangeListener(this, 0));
        remindOnRow.setOnClickListener(new RowClickListener(this, 1));

        remindOffCheck.setOnCheckedChangeListener(new CheckChangeListener(this, 1));
        remindOffRow.setOnClickListener(new RowClickListener(this, 2));

        // Only the text follows this value. The swipe icon is not changed.
        if (prefsHelper.preferences.getBoolean("swipe_refresh_page", false)) {
            swipeText.setText(getString(R.string.text_enable));
        } else {
            swipeText.setText(getString(R.string.text_disable));
        }
        swipeSwitch.setOnCheckedChangeListener(new CheckChangeListener(this, 2));
        swipeRow.setOnClickListener(new RowClickListener(this, 3));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only these four switches are written here. The theme switch and both spinners are not
        // saved by this method. apply updates the in-memory preferences at once and writes to disk
        // in the background.
        SharedPreferences.Editor editor = prefsHelper.editor;
        editor.putBoolean("icon_bg_menu", menuBgSwitch.isChecked());
        editor.apply();
        editor.putBoolean("icon_font_size_menu", fontSizeSwitch.isChecked());
        editor.apply();
        editor.putBoolean("icon_remind_page", remindSwitch.isChecked());
        editor.apply();
        editor.putBoolean("swipe_refresh_page", swipeSwitch.isChecked());
        editor.apply();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_settings, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // Home goes through onBackPressed, which restarts MainActivity, yet the method still
        // returns super's result afterwards.
        if (itemId == android.R.id.home) onBackPressed();
        return super.onOptionsItemSelected(item);
    }

}
