/*
 * Applies one of four backgrounds from a bottom sheet. When the activity's bgColor differs from
 * the mode, the listener stores the new value, updates the four check marks and calls openChapter
 * with the static reading part and chapter. In every case it then invalidates the options menu and
 * dismisses the sheet.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;

import com.talsator.bookapp.MainActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * The mode, a background from 0 to 3, is stored by prefs.putBgColor. Exactly one check mark, the
 * one matching the mode, is left visible.
 */
public final class ViewModeListener implements View.OnClickListener {
    public final MainActivity activity;
    /**
     * Check marks for backgrounds 0 to 3, in that order.
     */
    public final ImageView check0, check1, check2, check3;
    public final int mode;
    /**
     * The sheet holding the choices, dismissed after every tap.
     */
    public final BottomSheetDialog dialog;

    public ViewModeListener(MainActivity mainActivity, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, BottomSheetDialog sheet, int i) {
        this.mode = i;
        this.activity = mainActivity;
        this.check0 = imageView;
        this.check1 = imageView2;
        this.check2 = imageView3;
        this.check3 = imageView4;
        this.dialog = sheet;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                MainActivity mainActivity = this.activity;
                // Tapping the background already in use skips the store, the check update and the
                // reload. bgColor is only read here.
                if (mainActivity.bgColor != 0) {
                    mainActivity.prefs.putBgColor(0);
                    this.check0.setVisibility(0);
                    this.check1.setVisibility(8);
                    this.check2.setVisibility(8);
                    this.check3.setVisibility(8);
                    mainActivity.openChapter(MainActivity.readingPart, MainActivity.readingChapter);
                }
                // Runs whether or not anything changed, so each tap refreshes the menu and closes
                // the sheet.
                mainActivity.invalidateOptionsMenu();
                this.dialog.dismiss();
                return;
            case 1:
                MainActivity mainActivity2 = this.activity;
                if (mainActivity2.bgColor != 1) {
                    mainActivity2.prefs.putBgColor(1);
                    this.check0.setVisibility(8);
                    this.check1.setVisibility(0);
                    this.check2.setVisibility(8);
                    this.check3.setVisibility(8);
                    mainActivity2.openChapter(MainActivity.readingPart, MainActivity.readingChapter);
                }
                mainActivity2.invalidateOptionsMenu();
                this.dialog.dismiss();
                return;
            case 2:
                MainActivity mainActivity3 = this.activity;
                if (mainActivity3.bgColor != 2) {
                    // For example, with bgColor 0, tapping mode 2 stores 2, shows only check2 and
                    // reopens the current chapter.
                    mainActivity3.prefs.putBgColor(2);
                    this.check0.setVisibility(8);
                    this.check1.setVisibility(8);
                    this.check2.setVisibility(0);
                    this.check3.setVisibility(8);
                    mainActivity3.openChapter(MainActivity.readingPart, MainActivity.readingChapter);
                }
                mainActivity3.invalidateOptionsMenu();
                this.dialog.dismiss();
                return;
            // Any mode above 2 selects background 3.
            default:
                MainActivity mainActivity4 = this.activity;
                if (mainActivity4.bgColor != 3) {
                    mainActivity4.prefs.putBgColor(3);
                    this.check0.setVisibility(8);
                    this.check1.setVisibility(8);
                    this.check2.setVisibility(8);
                    this.check3.setVisibility(0);
                    mainActivity4.openChapter(MainActivity.readingPart, MainActivity.readingChapter);
                }
                mainActivity4.invalidateOptionsMenu();
                this.dialog.dismiss();
                return;
        }
    }
}
