/*
 * Drives the about screen through one kept activity controller, so it can be destroyed at the end.
 * After setup and an idle main looper it checks the ad card and the action bar, then runs each
 * user action in turn. Each started intent is taken with getNextStartedActivity, which removes it
 * from the queue, so every check must come right after the click that starts it. The rate dialog
 * and the thanks toast are read through Robolectric's latest-dialog and latest-toast shadows.
 */
package com.talsator.bookapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import android.view.View;

import com.google.android.gms.internal.ads.Gb;
import com.talsator.bookapp.activity.AboutActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AboutTest {

    @Test
    public void aboutScreenActions() {
        ActivityController<AboutActivity> controller = Robolectric.buildActivity(AboutActivity.class).setup();
        AboutActivity a = controller.get();
        // Runs the work the activity posted to the main looper during setup, so the ad card is
        // settled before its visibility is checked.
        shadowOf(Looper.getMainLooper()).idle();
        // The native ad shows in the card; the interstitial is kept for back.
        assertEquals(View.VISIBLE, a.ad_card.getVisibility());
        assertTrue(a.adHandle != null);
        assertEquals(a.getString(R.string.txt_about), a.getSupportActionBar().getTitle());
        // DISPLAY_HOME_AS_UP is one bit of the display options; masking it and comparing with zero
        // checks that the up arrow is on whatever other flags are set.
        assertTrue((a.getSupportActionBar().getDisplayOptions() & androidx.appcompat.app.ActionBar.DISPLAY_HOME_AS_UP) != 0);

        // Rate item: the positive button opens the store page, closes the dialog and thanks.
        a.onOptionsItemSelected(new RoboMenuItem(R.id.action_rate));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // If the positive button started nothing, this is null and the next line fails with a
        // NullPointerException rather than an assertion message.
        Intent store = shadowOf(a).getNextStartedActivity();
        assertEquals("market://details?id=" + a.getPackageName(), store.getDataString());
        assertFalse(dialog.isShowing());
        assertEquals(a.getString(R.string.rating_thanks), ShadowToast.getTextOfLatestToast());

        // Share button runs the share item: a chooser around the built text.
        a.findViewById(R.id.ibtn_second).performClick();
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The expected text is the app name, the share message and the package name joined with no
        // separators, then one newline.
        assertEquals(a.getString(R.string.app_pref_name) + a.getString(R.string.txt_share_message)
                + a.getPackageName() + "\n", send.getStringExtra(Intent.EXTRA_TEXT));

        // Mail button: a chooser around a mailto intent.
        a.findViewById(R.id.ibtn_third).performClick();
        Intent mail = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:" + a.getString(R.string.feedback_email), mail.getDataString());

        // Back shows the interstitial; the native ad is destroyed with the screen.
        a.onBackPressed();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        Gb ad = (Gb) a.adCallback;
        // The ad reference is read before destroy, so the check looks at the object the screen
        // held even if teardown clears the field.
        controller.destroy();
        assertTrue(ad.destroyed);
    }
}
