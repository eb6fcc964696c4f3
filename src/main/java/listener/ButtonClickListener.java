/*
 * Handles clicks on the About screen's buttons by mode. It opens the store listing, with a web URL
 * as fallback, or sends a feedback mail through a chooser. Every other mode reuses the toolbar
 * menu handler by passing it the matching menu item.
 */
package listener;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.talsator.bookapp.R;
import com.talsator.bookapp.activity.AboutActivity;

/** About's image buttons: 0 store page, 1 share, 2 feedback mail, 3 rating dialog. */
public final class ButtonClickListener implements View.OnClickListener {
    public final AboutActivity activity;
    public final int mode;

    public ButtonClickListener(AboutActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        AboutActivity a = activity;
        switch (mode) {
            case 0:
                try {
                    // The market scheme opens the store app directly.
                    a.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + a.getPackageName())));
                } catch (ActivityNotFoundException e) {
                    // Devices without a store app throw ActivityNotFoundException, so the same
                    // listing opens as a web page instead.
                    a.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + a.getPackageName())));
                }
                return;
            case 2:
                // SENDTO with a mailto URI offers only apps that handle mail.
                Intent mail = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + a.getString(R.string.feedback_email)));
                mail.putExtra(Intent.EXTRA_SUBJECT, a.getString(R.string.feedback_subject));
                a.startActivity(Intent.createChooser(mail, a.getString(R.string.feedback_chooser)));
                return;
            // Share and rate run the toolbar menu's own items.
            default:
                Toolbar toolbar = a.findViewById(R.id.toolbar_main);
                // Mode 1 picks the share item. Every other mode, including 3, picks the rate item.
                // The menu handler then runs exactly as a toolbar tap would.
                a.onOptionsItemSelected(toolbar.getMenu().findItem(mode == 1 ? R.id.action_share_apps : R.id.action_rate));
        }
    }
}
