/*
 * Performs the positive-button action of several dialogs, chosen by mode. The actions are opening
 * the app's store page, composing a feedback email, resetting or saving the reading position
 * before finishing the activity, and opening the store page with a thank-you toast. Each branch
 * casts owner to the activity type it needs, uses it as a Context and dismisses the dialog at the
 * end. Modes 2 and 3 write the same three preference keys for selected item, part and chapter.
 */
package app.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.talsator.bookapp.MainActivity;
import com.talsator.bookapp.R;
import com.talsator.bookapp.activity.AboutActivity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialog;
import app.adapter.TocAdapter;

/**
 * Positive-button actions. Modes 0 to 3 cast owner to MainActivity and dialog to AlertDialog.
 * Other modes expect an AboutActivity and an AppCompatDialog, and a mismatched pair throws
 * ClassCastException.
 */
public final class DialogActionListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int mode;
    public final AppCompatActivity owner;

    public DialogActionListener(AppCompatActivity ownerActivity, Dialog dialog, int i) {
        this.mode = i;
        this.owner = ownerActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        AppCompatActivity owner = this.owner;
        switch (mode) {
            case 0:
                Context context = (MainActivity) owner;
                // The package name selects the app's own market details page. If no activity
                // handles the market scheme, the catch falls back to the web page. The fallback
                // start is not guarded, so an ActivityNotFoundException there propagates and the
                // dialog stays open.
                Uri parse = Uri.parse("market://details?id=" + context.getPackageName());
                Intent intent = new Intent("android.intent.action.VIEW", parse);
                intent.addFlags(1476919296);
                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException unused) {
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + context.getPackageName())));
                }
                ((AlertDialog) dialog).dismiss();
                return;
            case 1:
                // The SENDTO intent with a bare mailto: URI is set as the selector of the SEND
                // intent. Activity matching therefore uses mail handlers, while the SEND intent
                // carries the address and subject extras.
                Intent intent2 = new Intent("android.intent.action.SENDTO");
                intent2.setData(Uri.parse("mailto:"));
                Intent intent3 = new Intent("android.intent.action.SEND");
                String[] strArr = new String[1];
                Context context2 = (MainActivity) owner;
                strArr[0] = context2.getString(R.string.feedback_email);
                intent3.putExtra("android.intent.extra.EMAIL", strArr);
                intent3.putExtra("android.intent.extra.SUBJECT", context2.getString(R.string.feedback_subject));
                intent3.setSelector(intent2);
                try {
                    context2.startActivity(Intent.createChooser(intent3, context2.getString(R.string.feedback_chooser)));
                    context2.fileList();
                } catch (ActivityNotFoundException unused2) {
                    // When nothing can handle the chooser, a short toast is shown and the dialog
                    // is still dismissed below.
                    Toast.makeText(context2, context2.getString(R.string.no_mail_app), Toast.LENGTH_SHORT).show();
                }
                ((AlertDialog) dialog).dismiss();
                return;
            case 2:
                MainActivity mainActivity = (MainActivity) owner;
                SharedPreferences.Editor editor = mainActivity.prefs.editor;
                // Each key is set to 0 and applied separately before finish, so item, part and
                // chapter are all stored as 0.
                editor.putInt("sp_last_selected_item", 0);
                editor.apply();
                SharedPreferences.Editor editor2 = mainActivity.prefs.editor;
                editor2.putInt("sp_reading_part", 0);
                editor2.apply();
                SharedPreferences.Editor editor3 = mainActivity.prefs.editor;
                editor3.putInt("sp_reading_chap", 0);
                editor3.apply();
                mainActivity.finish();
                ((AlertDialog) dialog).dismiss();
                return;
            case 3:
                MainActivity mainActivity2 = (MainActivity) owner;
                SharedPreferences.Editor editor4 = mainActivity2.prefs.editor;
                // Saves the current position from the static TocAdapter.selectedItem and
                // MainActivity reading fields instead of resetting it as mode 2 does.
                editor4.putInt("sp_last_selected_item", TocAdapter.selectedItem);
                editor4.apply();
                SharedPreferences.Editor editor5 = mainActivity2.prefs.editor;
                editor5.putInt("sp_reading_part", MainActivity.readingPart);
                editor5.apply();
                SharedPreferences.Editor editor6 = mainActivity2.prefs.editor;
                editor6.putInt("sp_reading_chap", MainActivity.readingChapter);
                editor6.apply();
                mainActivity2.finish();
                ((AlertDialog) dialog).dismiss();
                return;
            default:
                // Same store-page flow as mode 0, but the owner must be an AboutActivity and the
                // dialog an AppCompatDialog. A long thank-you toast follows the dismissal.
                Context context3 = (AboutActivity) owner;
                Uri parse2 = Uri.parse("market://details?id=" + context3.getPackageName());
                Intent intent4 = new Intent("android.intent.action.VIEW", parse2);
                intent4.addFlags(1476919296);
                try {
                    context3.startActivity(intent4);
                } catch (ActivityNotFoundException unused3) {
                    context3.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + context3.getPackageName())));
                }
                ((AppCompatDialog) dialog).dismiss();
                Toast.makeText(context3, R.string.rating_thanks, Toast.LENGTH_LONG).show();
                return;
        }
    }
}
