package app.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.talsator.bookapp.R;

/**
 * The app's preferences helper: e(ctx) opens the preferences file named by app_pref_name.
 */
public final class AppPreferences {
    public final int mode;
    public Object f_2;
    public Object g;

    public AppPreferences(Context context, int i) {
        this.mode = i;
        e(context);
    }

    public final void e(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(context.getString(R.string.app_pref_name), Context.MODE_PRIVATE);
        this.f_2 = preferences;
        this.g = preferences.edit();
    }

    public final void h(int color) {
        ((SharedPreferences.Editor) this.g).putInt("sp_bg_color", color).apply();
    }
}
