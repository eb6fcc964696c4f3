/*
 * Handles clicks for several main-activity controls, chosen by mode. The actions are toggling
 * between cover and chapter list, opening the feedback, rating and info dialogs, ending the user
 * guide, hiding or showing the toolbar, and forwarding to the prev button. The dialogs wire their
 * buttons to DialogActionListener and DialogDismissListener.
 */
package app.ui;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.talsator.bookapp.MainActivity;
import com.talsator.bookapp.R;

import adapters.PendingAction;

public final class MainClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int mode;

    public MainClickListener(MainActivity mainActivity, int i) {
        this.mode = i;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        switch (mode) {
            case 0:
                // Each click flips pending and swaps which of the cover and chapter list is
                // visible and which icon prevButton shows.
                if (mainActivity.pending) {
                    mainActivity.pending = false;
                    mainActivity.coverImage.setVisibility(0);
                    mainActivity.chapterList.setVisibility(8);
                    mainActivity.prevButton.setImageResource(R.drawable.ic_show_list);
                } else {
                    mainActivity.pending = true;
                    mainActivity.coverImage.setVisibility(8);
                    mainActivity.chapterList.setVisibility(0);
                    mainActivity.prevButton.setImageResource(R.drawable.ic_show_cover);
                }
                return;
            case 1:
                // getClass only forces a NullPointerException if the activity is null.
                mainActivity.getClass();
                AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
                builder.setTitle(R.string.feedback_title).setMessage(R.string.feedback_message).setNegativeButton(R.string.feedback_cancel, null).setPositiveButton(R.string.feedback_send, null);
                AlertDialog dialog = builder.create();
                dialog.setCancelable(false);
                // show must come before getButton, because an AlertDialog creates its buttons when
                // it is shown. Replacing the button listeners means taps run these listeners
                // instead of the builder's default dismiss.
                dialog.show();
                dialog.getButton(-1).setOnClickListener(new DialogActionListener(mainActivity, dialog, 1));
                dialog.getButton(-2).setOnClickListener(new DialogDismissListener(dialog, 1));
                return;
            case 2:
                mainActivity.getClass();
                AlertDialog.Builder builder2 = new AlertDialog.Builder(mainActivity);
                builder2.setTitle(R.string.rate_title).setMessage(R.string.rate_message).setPositiveButton(R.string.rate_now, null).setNegativeButton(R.string.rate_later, null);
                builder2.setCancelable(false);
                AlertDialog dialog2 = builder2.create();
                dialog2.show();
                // The negative button dismisses, and the positive button opens the store page
                // through DialogActionListener mode 0.
                dialog2.getButton(-2).setOnClickListener(new DialogDismissListener(dialog2, 0));
                dialog2.getButton(-1).setOnClickListener(new DialogActionListener(mainActivity, dialog2, 0));
                return;
            case 3:
                mainActivity.getClass();
                View inflate = LayoutInflater.from(mainActivity).inflate(R.layout.dialog_info, null);
                AlertDialog dialog3 = new AlertDialog.Builder(mainActivity).create();
                ((Button) inflate.findViewById(R.id.ok)).setOnClickListener(new DialogDismissListener(dialog3, 2));
                dialog3.setCancelable(false);
                dialog3.setView(inflate);
                dialog3.show();
                return;
            case 4:
                MainActivity.finishUserGuide(mainActivity);
                return;
            case 5:
                if (!mainActivity.guideShown) {
                    mainActivity.guideShown = true;
                    mainActivity.overlayButton.setImageResource(R.drawable.ic_toolbar_show);
                    // Hiding moves the toolbar up by 112 pixels over 300 ms and runs a
                    // PendingAction when the animation ends. Showing makes the toolbar visible
                    // first, so the slide back down can be seen.
                    mainActivity.toolbar.animate().translationY(-112.0f).setDuration(300L).withEndAction(new PendingAction(this, 7)).start();
                    return;
                } else {
                    mainActivity.guideShown = false;
                    mainActivity.overlayButton.setImageResource(R.drawable.ic_toolbar_hide);
                    mainActivity.toolbar.setVisibility(0);
                    mainActivity.toolbar.animate().translationY(0.0f).setDuration(300L).start();
                    return;
                }
            default:
                // performClick runs whatever listener prevButton has and reports the click for
                // accessibility.
                mainActivity.prevButton.performClick();
                return;
        }
    }
}
