/*
 * Checks how the main screen holds the banner back until consent arrives, and when it shows the
 * privacy options item. Before each test the process-wide consent singletons are cleared, so each
 * test builds fresh consent info whose updates run on the single-thread executor of H1.c. That
 * executor and the ad callbacks run off the main thread. So waitFor polls a condition, in turn
 * advancing the paused main looper and sleeping, rather than idling once.
 */
package com.talsator.bookapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.MenuItem;
import android.widget.TextView;

import java.time.Duration;
import java.util.concurrent.CompletableFuture;
import java.util.function.BooleanSupplier;

import app.consent.ConsentManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AdsConsentTest {

    @Before
    public void firstRun() {
        // A fresh process: no consent info yet, so consent arrives after the first layout.
        H1.c.instance = null;
        ConsentManager.instance = null;
    }

    /**
     * Gives up after 100 rounds of 20 ms of looper time plus 20 ms of real sleep, about 2 s of
     * wall clock, and then asserts, so a timeout fails the test instead of hanging it.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    @Config(qualifiers = "w392dp-h873dp-440dpi")
    public void bannerLoadsAfterConsentAtComputedSize() throws Exception {
        // Consent is held back until the first layout is done, as on a real first run.
        CompletableFuture<Void> consent = new CompletableFuture<>();
        // Queues a task that blocks on the future before anything else reaches the consent
        // executor; as that executor has a single thread, any info update the activity submits
        // waits behind it until complete is called.
        H1.c.b(RuntimeEnvironment.getApplication()).g.execute(consent::join);
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // adsStarted is already set while the container is still empty: the ad load is waiting on
        // the blocked consent update.
        assertTrue(a.adsStarted.get());
        assertEquals(0, a.adContainer.getChildCount());
        consent.complete(null);
        waitFor(() -> a.adContainer.getChildCount() == 1);
        T0.c banner = a.adView;
        assertEquals(banner, a.adContainer.getChildAt(0));
        // The qualifiers make the screen 392 dp wide at 440 dpi, a density of 440/160 = 2.75. The
        // banner is sized in dp, 392 wide and 61 high, and is laid out at round(392 × 2.75) = 1078
        // by round(167.75) = 168 pixels.
        assertEquals(392, banner.adSize.width);
        assertEquals(61, banner.adSize.height);
        waitFor(() -> banner.getHeight() > 0);
        assertEquals(Math.round(392 * 2.75f), banner.getWidth());
        assertEquals(Math.round(61 * 2.75f), banner.getHeight());
        assertEquals("Ad", ((TextView) banner.getChildAt(0)).getText().toString());
    }

    @Test
    public void privacyItemShowsOnlyWhenRequired() throws Exception {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        H1.a0_2 info = a.consentManager.consentInfo;
        waitFor(info::canRequestAds);
        // With privacyRequired false the info reports status 2, not required, so the item stays
        // hidden.
        assertFalse(a.toolbar.getMenu().findItem(R.id.action_privacy_settings).isVisible());

        info.privacyRequired = true;
        a.invalidateOptionsMenu();
        waitFor(() -> a.toolbar.getMenu().findItem(R.id.action_privacy_settings).isVisible());
        MenuItem item = a.toolbar.getMenu().findItem(R.id.action_privacy_settings);

        // No form came with the last update: the error toast, and the update is retried.
        a.onOptionsItemSelected(item);
        waitFor(() -> "No valid response received yet.".equals(ShadowToast.getTextOfLatestToast()));
        // The wait ends once the retry flag is clear again and the loader holds a form. The
        // retried update builds that form because privacyRequired is now true.
        waitFor(() -> !info.e() && info.c.d.get() != null);

        // The retried update brought the form: it shows.
        a.onOptionsItemSelected(item);
        AlertDialog form = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(form.isShowing());
    }
}
