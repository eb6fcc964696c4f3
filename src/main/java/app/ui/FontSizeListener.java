/*
 * Applies one of three font sizes from a bottom sheet: mode 0, mode 1, or 2 for any other mode.
 * When the activity's fontSize differs from that size, the value is written to the font_size
 * preference, the check marks are changed and openChapter is called with the static reading part
 * and chapter. Either way, the options menu is invalidated and the sheet is dismissed.
 */
package app.ui;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;

import com.talsator.bookapp.MainActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class FontSizeListener implements View.OnClickListener {
    public final MainActivity activity;
    public final ImageView largeCheck;
    public final int mode;
    public final ImageView mediumCheck;
    public final BottomSheetDialog dialog;
    public final ImageView smallCheck;

    public FontSizeListener(MainActivity mainActivity, ImageView imageView, ImageView imageView2, ImageView imageView3, BottomSheetDialog sheet, int i) {
        this.mode = i;
        this.activity = mainActivity;
        this.smallCheck = imageView;
        this.mediumCheck = imageView2;
        this.largeCheck = imageView3;
        this.dialog = sheet;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                MainActivity mainActivity = this.activity;
                // Choosing the size already in use skips the write and the openChapter call.
                // fontSize is only read here, and this listener never assigns it.
                if (mainActivity.fontSize != 0) {
                    SharedPreferences.Editor editor = mainActivity.prefs.editor;
                    editor.putInt("font_size", 0);
                    // apply writes to disk asynchronously, so the value may not be persisted yet
                    // when openChapter runs.
                    editor.apply();
                    this.smallCheck.setVisibility(0);
                    this.mediumCheck.setVisibility(8);
                    this.largeCheck.setVisibility(8);
                    mainActivity.openChapter(MainActivity.readingPart, MainActivity.readingChapter);
                }
                // Runs even when nothing changed, so every tap refreshes the menu and closes the
                // sheet.
                mainActivity.invalidateOptionsMenu();
                this.dialog.dismiss();
                return;
            case 1:
                MainActivity mainActivity2 = this.activity;
                if (mainActivity2.fontSize != 1) {
                    SharedPreferences.Editor editor2 = mainActivity2.prefs.editor;
                    editor2.putInt("font_size", 1);
                    editor2.apply();
                    this.smallCheck.setVisibility(0);
                    this.mediumCheck.setVisibility(8);
                    this.largeCheck.setVisibility(8);
                    mainActivity2.openChapter(MainActivity.readingPart, MainActivity.readingChapter);
                }
                mainActivity2.invalidateOptionsMenu();
                this.dialog.dismiss();
                return;
            // Any mode other than 0 and 1 selects size 2.
            default:
                MainActivity mainActivity3 = this.activity;
                if (mainActivity3.fontSize != 2) {
                    SharedPreferences.Editor editor3 = mainActivity3.prefs.editor;
                    editor3.putInt("font_size", 2);
                    editor3.apply();
                    this.smallCheck.setVisibility(0);
                    this.mediumCheck.setVisibility(8);
                    this.largeCheck.setVisibility(8);
                    mainActivity3.openChapter(MainActivity.readingPart, MainActivity.readingChapter);
                }
                mainActivity3.invalidateOptionsMenu();
                this.dialog.dismiss();
                return;
        }
    }
}
