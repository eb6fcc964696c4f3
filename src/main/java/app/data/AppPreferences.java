/*
 * Opens the app's private SharedPreferences file, named by a string resource, and keeps one Editor
 * for later writes. The mode given to the constructor is stored but does not change which file
 * opens.
 */
package app.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.talsator.bookapp.R;

/**
 * The app's preferences helper: open(ctx) opens the preferences file named by app_pref_name.
 */
public final class AppPreferences {
    public final int mode;
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;

    public AppPreferences(Context context, int i) {
        this.mode = i;
        open(context);
    }

    public final void open(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(context.getString(R.string.app_pref_name), Context.MODE_PRIVATE);
        this.preferences = preferences;
        // One editor is kept for the object's lifetime, and every writer calls apply or commit
        // itself.
        this.editor = preferences.edit();
    }

    public final void putBgColor(int color) {
        // apply writes to memory at once and to disk asynchronously. The value is a COLORS index,
        // from 0 to 3.
        this.editor.putInt("sp_bg_color", color).apply();
    }
}
