/*
 * Runs two launches in one test, relying on the preferences written by the first activity still
 * being there for the second.
 */
package com.talsator.bookapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserGuideTest {
    @Test
    public void guideShowsOnFirstStartOnly() throws Exception {
        MainActivity first = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, first.userGuide.getVisibility());
        // Until the guide is dismissed, the ad container is invisible, not gone, so it keeps its
        // space in the layout.
        assertEquals(View.INVISIBLE, first.adContainer.getVisibility());

        first.continueButton.performClick();
        assertEquals(View.GONE, first.userGuide.getVisibility());
        assertEquals(View.VISIBLE, first.adContainer.getVisibility());
        // GuideSeenThread stores the key on its own thread.
        SharedPreferences prefs = first.prefs.preferences;
        // Waits up to 100 × 20 ms = 2 s of real time for the other thread's write, since idling
        // the main looper does not run it.
        for (int i = 0; i < 100 && !prefs.getBoolean("show_first_user_guide", false); i++) {
            Thread.sleep(20);
        }
        assertTrue(prefs.getBoolean("show_first_user_guide", false));

        MainActivity second = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // On later starts the guide views are never added, so the lookups give null rather than a
        // hidden view.
        assertNull(second.findViewById(R.id.user_guide));
        assertNull(second.findViewById(R.id.btn_continue));
    }
}
