/*
 * Takes the launch intent from the package manager, so it follows whatever activity the manifest
 * names as launcher. It asserts only that this activity hands over to MainActivity within one
 * second of looper time. The rest prints rather than asserts: the toolbar title, the tab titles
 * joined with " | ", the text of the page whose fragment argument matches the current chapter's
 * name, and each contents entry. Native graphics mode lets the decor view draw real pixels into
 * the saved screenshot.
 */
package com.talsator.bookapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.text.Html;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

import app.data.Chapter;
import app.data.TocItem;

/**
 * Starts the app as Android would: the manifest's launcher activity, then the screen it hands over
 * to. Prints what the reading screen shows and saves target/screenshot.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {
    @Test
    public void launcherHandsOverToReadingScreen() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Class.forName with asSubclass turns the manifest's class name into an Activity class;
        // passing the launch intent gives the activity the intent Android would.
        Activity splash = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class), launch).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // MainActivity is built with the very intent the splash screen started, so any extras it
        // added are kept.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Toolbar: " + main.getSupportActionBar().getTitle());
        TabLayout tabs = main.tabLayout;
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < tabs.getTabCount(); i++) titles.append(tabs.getTabAt(i).getText()).append(" | ");
        System.out.println("Tabs: " + titles);
        String chapter = ((Chapter) main.pagerAdapter.part.chapters.get(main.viewPager.getCurrentItem())).name;
        for (Fragment page : main.getSupportFragmentManager().getFragments()) {
            if (chapter.equals(page.requireArguments().getString("chapter"))) {
                // The page fragment's view is a WebView whose shadow records the last
                // loadDataWithBaseURL call; Html.fromHtml strips the tags for printing.
                String html = shadowOf((WebView) page.requireView()).getLastLoadDataWithBaseURL().data;
                System.out.println("Page: " + Html.fromHtml(html, 0).toString().trim());
            }
        }
        for (Object item : main.tocAdapter.items) {
            System.out.println("Contents: " + ((TocItem) item).label + " - " + ((TocItem) item).title);
        }
        View screen = main.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size; had layout not run, a zero width or
        // height would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screenshot.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/screenshot.png");
    }
}
