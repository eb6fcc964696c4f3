/*
 * Exercises the reading screen with native graphics. Each test first writes preferences through
 * prefs(), then calls start(), which also idles the main looper for 500 ms so that posted setup
 * work finishes. The page helpers find the fragment whose "chapter" argument is "chapter" plus the
 * one-based index, and read the HTML its WebView last loaded, so assertions see what the page was
 * given. settle() advances time and draws frames, because the drawer's slide only moves when
 * drawn. Some tests call start() again to reopen the screen over the same stored preferences.
 */
package com.talsator.bookapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;

import androidx.fragment.app.Fragment;

import com.talsator.bookapp.activity.AboutActivity;
import com.talsator.bookapp.activity.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.adapter.TocAdapter;
import app.data.AppHelper;
import app.data.AppPreferences;
import app.data.Section;
import app.ui.ToastBridge;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {
    MainActivity main;

    /**
     * Returns the preferences held by a new AppPreferences; tests write to it before start() and
     * read it afterwards to see what the screen stored.
     */
    static SharedPreferences prefs() {
        return new AppPreferences(RuntimeEnvironment.getApplication(), 1).preferences;
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Keeps the activity in main, so the helpers below always act on the screen started last.
     */
    MainActivity start() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(500);
        return main;
    }

    /** Draws frames so the drawer's slide, driven from draw, runs to its end. */
    void settle() {
        View decor = main.getWindow().getDecorView();
        // One bitmap-backed canvas of the decor's size serves all 20 frames; with 50 ms idled
        // before each, the drawer gets 1 s to finish sliding.
        Canvas canvas = new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 20; i++) {
            idle(50);
            decor.draw(canvas);
        }
    }

    WebView page(int i) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // The page index is zero-based while the argument is one-based, so page 4 is the
            // fragment with "chapter5". Only fragments that exist are searched, so a page the
            // pager has not created fails with the AssertionError below.
            if (("chapter" + (i + 1)).equals(f.requireArguments().getString("chapter"))) return (WebView) f.requireView();
        }
        throw new AssertionError("page " + i + " not shown");
    }

    String html(int i) {
        return shadowOf(page(i)).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void opensSavedPageInStoredStyleWithToastBridge() {
        // Seeds chapter index 4, font size 2 and background 3; the asserts below tie these to the
        // fifth tab, to 23px and to #121212 in the page style.
        prefs().edit().putInt("sp_reading_chap", 4).putInt("font_size", 2).putInt("sp_bg_color", 3).commit();
        start();
        assertEquals(27, ((Section) AppHelper.sections.get(0)).chapters.size());
        assertEquals(4, main.viewPager.getCurrentItem());
        assertEquals("Chapter 05", main.tabLayout.getTabAt(4).getText().toString());
        assertTrue(html(4).contains("Rain over the Hills"));
        assertTrue(html(4).contains("background:#121212;color:#E0E0E0;font-size:23px"));
        ((ToastBridge) shadowOf(page(4)).getJavascriptInterface("Android")).showToast("Happy reading!");
        // The call above is the one a script on the page would make through the interface named
        // Android, and it must surface as a toast.
        assertEquals("Happy reading!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pagingAndContentsFollowEachOther() {
        start();
        main.viewPager.setCurrentItem(3);
        // Moving the pager updates both the static readingChapter and the contents list's static
        // selection, with no click on the list.
        assertEquals(3, MainActivity.readingChapter);
        assertEquals(3, TocAdapter.selectedItem);
        assertEquals(27, main.tocAdapter.getItemCount());
        main.prevButton.performClick();
        assertEquals(View.VISIBLE, main.chapterList.getVisibility());
        assertEquals(View.GONE, main.coverImage.getVisibility());
        // The idle lets the RecyclerView lay out, because findViewHolderForAdapterPosition gives
        // null for a row that is not yet bound.
        idle(100);
        main.chapterList.findViewHolderForAdapterPosition(4).itemView.performClick();
        assertEquals(4, main.viewPager.getCurrentItem());
        assertEquals(4, TocAdapter.selectedItem);
        main.bottomBar.performClick();
        assertEquals(View.VISIBLE, main.coverImage.getVisibility());
        assertEquals(View.GONE, main.chapterList.getVisibility());
    }

    @Test
    public void toolbarButtonTogglesDrawerAndEndsGuide() {
        start();
        assertEquals(View.VISIBLE, main.userGuide.getVisibility());
        // The toolbar's navigation icon has no id, so the loop keeps the last ImageButton child;
        // with none, nav would stay null and the click would throw.
        View nav = null;
        for (int i = 0; i < main.toolbar.getChildCount(); i++) {
            if (main.toolbar.getChildAt(i) instanceof ImageButton) nav = main.toolbar.getChildAt(i);
        }
        nav.performClick();
        settle();
        assertTrue(main.drawerLayout.isDrawerOpen(Gravity.START));
        // Progress 1 means the toggle's drawable has reached its open state, which needs the
        // frames settle() drew.
        assertEquals(1f, main.drawerToggle.drawable.getProgress(), 0f);
        assertEquals(View.GONE, main.userGuide.getVisibility());
        assertEquals(View.VISIBLE, main.adContainer.getVisibility());
        nav.performClick();
        settle();
        assertFalse(main.drawerLayout.isDrawerOpen(Gravity.START));
    }

    @Test
    public void drawerBarOpensFeedbackRateAndInfo() {
        start();
        // In the drawer bar nextButton, fontSizeButton and bgColorButton open the feedback, rate
        // and info dialogs. Each dialog is read as the latest one, so each click must follow the
        // button that opened it.
        main.nextButton.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("feedback@example.com", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        main.fontSizeButton.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals("market://details?id=com.talsator.bookapp", shadowOf(main).getNextStartedActivity().getDataString());
        main.bgColorButton.performClick();
        AlertDialog info = ShadowAlertDialog.getLatestAlertDialog();
        info.findViewById(R.id.ok).performClick();
        assertFalse(info.isShowing());
        // With checkActivities(true), startActivity fails when no activity matches the intent. The
        // screen must then catch the failure and show the "No mail app found" toast instead of
        // crashing.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        main.nextButton.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals("No mail app found", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sheetsStoreStyleReopenPageAndMoveChecks() {
        prefs().edit().putBoolean("icon_font_size_menu", true).commit();
        start();
        assertTrue(main.toolbar.getMenu().findItem(R.id.action_fontsize).isVisible());
        assertFalse(main.toolbar.getMenu().findItem(R.id.action_change_bg).isVisible());
        shadowOf(main).clickMenuItem(R.id.action_fontsize);
        ShadowDialog.getLatestDialog().findViewById(R.id.font_large).performClick();
        // The idle lets the page reload with the new style before its HTML is read.
        idle(100);
        assertEquals(2, prefs().getInt("font_size", 0));
        assertTrue(html(0).contains("font-size:23px"));
        shadowOf(main).clickMenuItem(R.id.action_fontsize);
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The reopened sheet reflects the stored size 2: only the large button is visible.
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.buttonfontLarge).getVisibility());
        assertEquals(View.GONE, sheet.findViewById(R.id.buttonfontSmall).getVisibility());
        // clickMenuItem hands an item with this id straight to the activity, so the hidden
        // background action can still be chosen.
        shadowOf(main).clickMenuItem(R.id.action_change_bg);
        ShadowDialog.getLatestDialog().findViewById(R.id.bg_black).performClick();
        idle(100);
        assertEquals(3, prefs().getInt("sp_bg_color", 0));
        assertTrue(html(0).contains("background:#121212"));
        Bitmap icon = ((BitmapDrawable) main.toolbar.getMenu().findItem(R.id.action_change_bg).getIcon()).getBitmap();
        // sameAs compares pixels, so the toolbar icon must match the black formatting drawable
        // decoded from the same resources.
        assertTrue(icon.sameAs(BitmapFactory.decodeResource(main.getResources(), R.drawable.ic_action_formatting_black)));
    }

    @Test
    public void backClosesDrawerThenAsksOrSaves() {
        start();
        // Opening without animation puts the drawer fully open at once, so back is tried against
        // an open drawer.
        main.drawerLayout.openDrawer(Gravity.START, false);
        main.onBackPressed();
        settle();
        assertFalse(main.drawerLayout.isDrawerOpen(Gravity.START));
        main.viewPager.setCurrentItem(5);
        shadowOf(main).clickMenuItem(R.id.action_remind_me);
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.exitButton).performClick();
        // exitButton in the remind dialog stores the current page, 5, and finishes the screen.
        assertEquals(5, prefs().getInt("sp_reading_chap", 0));
        assertTrue(main.isFinishing());
        start().onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.rateButton).performClick();
        // On the fresh screen, rateButton leaves 0 stored for the reading chapter, replacing the 5
        // saved above.
        assertEquals(0, prefs().getInt("sp_reading_chap", -1));
        prefs().edit().putBoolean("icon_remind_page", false).commit();
        start().viewPager.setCurrentItem(2);
        // With icon_remind_page false, back shows no dialog; it stores the page at once and
        // finishes.
        main.onBackPressed();
        assertEquals(2, prefs().getInt("sp_reading_chap", 0));
        assertTrue(main.isFinishing());
    }

    @Test
    public void overlayButtonShowsOnTouchAndSlidesToolbar() {
        start();
        main.onUserInteraction();
        // After a touch the button hides itself within the 2100 ms idled next, so a longer delay
        // would fail the GONE check.
        assertEquals(View.VISIBLE, main.overlayButton.getVisibility());
        idle(2100);
        assertEquals(View.GONE, main.overlayButton.getVisibility());
        // The first click slides the toolbar out and hides it; the second brings it back with no
        // offset left over. 500 ms lets each slide end.
        main.overlayButton.performClick();
        idle(500);
        assertEquals(View.GONE, main.toolbar.getVisibility());
        main.overlayButton.performClick();
        idle(500);
        assertEquals(View.VISIBLE, main.toolbar.getVisibility());
        assertEquals(0f, main.toolbar.getTranslationY(), 0f);
    }

    @Test
    public void menuOpensSettingsSavingPositionAndAbout() {
        start().viewPager.setCurrentItem(2);
        shadowOf(main).clickMenuItem(R.id.action_settings);
        assertEquals(SettingsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals(R.anim.slide_in_right, shadowOf(main).getPendingTransitionEnterAnimationResourceId());
        assertEquals(2, prefs().getInt("sp_reading_chap", 0));
        shadowOf(main).clickMenuItem(R.id.action_about);
        assertEquals(AboutActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
