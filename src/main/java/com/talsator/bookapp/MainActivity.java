/*
 * Runs the book's reading screen. On create it parses the part and chapter structure from the
 * structure_tab.vas asset into the static AppHelper.sections cache (only while that cache is
 * empty) and restores the saved reading position and background code from preferences. It then
 * fills a 27-entry table of contents for the drawer and calls openChapter to show the saved part
 * in a ViewPager with one tab per chapter. It also shows a first-run guide over the hidden ad
 * container, submits a consent information update, and starts a StartupRunnable thread once
 * consent allows ads; loadBannerAd builds a banner sized to the window width. The menu opens
 * bottom-sheet pickers for font size and background, the privacy options form, and the settings
 * and about screens, and position is saved under sp_last_selected_item, sp_reading_part and
 * sp_reading_chap.
 */
package com.talsator.bookapp;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import F1.e_2;

import H1.G_2;
import H1.U_2;
import H1.a0_2;
import H1.d0_2;
import H1.m_2;

import S0.f;
import S0.i_2;
import S0.o_2;

import T0.a_2;

import Z0.E0_2;

import adclient.ClientConfig;
import adutil.AdExecutors;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.DataSetObserver;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.internal.ads.Y7;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.gms.internal.ads.e0_2;
import com.google.android.gms.internal.ads.uy;
import com.google.android.gms.internal.ads.z7;
import com.google.android.gms.internal.ads.zl;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.talsator.bookapp.activity.AboutActivity;
import com.talsator.bookapp.activity.SettingsActivity;
import com.talsator.bookapp.styletext.RainbowTextView;
import com.talsator.bookapp.views.UserGuide;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import app.adapter.ChapterPagerAdapter;
import app.adapter.TocAdapter;
import app.consent.ConsentGatheringListener;
import app.consent.ConsentManager;
import app.consent.ConsentUpdateListener;
import app.data.AppHelper;
import app.data.AppPreferences;
import app.data.Chapter;
import app.data.Section;
import app.data.TocItem;
import app.ui.DialogActionListener;
import app.ui.DialogDismissListener;
import app.ui.DrawerToggleHelper;
import app.ui.FontSizeListener;
import app.ui.GuideSeenThread;
import app.ui.MainClickListener;
import app.ui.MainLayoutListener;
import app.ui.PageChangeListener;
import app.ui.PostLayoutRunnable;
import app.ui.RippleCircleView;
import app.ui.StartupRunnable;
import app.ui.ToastResultConsumer;
import app.ui.ViewModeListener;
import app.ui.ViewRemover;

import v1.x_2;

/**
 * The non-final fields are public and get their values in onCreate, so anything that reads them
 * before onCreate finishes sees null or zero.
 */
public class MainActivity extends AppCompatActivity {
    // Inisiasi Toolbar
    public Toolbar toolbar;
    /**
     * Opened in onCreate before any read. Its preferences and editor hold every saved value used
     * here: reading position, background code, font size and the menu switches.
     */
    public AppPreferences prefs;

    // Menyatakan Fungsi Tampilan
    public static ActionBar actionBar;
    public ViewPager viewPager;
    /**
     * Static, so the values outlive this instance. openChapter sets both, onDestroy overwrites
     * readingChapter with the pager's current page, and the back and settings paths write both to
     * preferences.
     */
    public static int readingPart, readingChapter;

    public TabLayout tabLayout;

    // Variable Daftar Isi
    public Button continueButton;
    /**
     * Codes are read from preferences when a picker opens. fontSize is 0 small, 1 medium or 2
     * large, and any other value shows small. bgColor is 0 white, 1 sepia, 2 green or 3 black, and
     * any other value shows white.
     */
    public int fontSize, bgColor;
    public TocAdapter tocAdapter;
    public RecyclerView chapterList;
    /**
     * Holds the TocItem entries for the drawer. The same list object is handed to tocAdapter, so
     * entries added later in onCreate show without a new adapter.
     */
    public ArrayList sections;
    /**
     * Loop bound in onCreate: indices start at 1 and run while below this value, so 28 yields 27
     * table-of-contents entries.
     */
    public final int chapterCount = 28;
    public DrawerLayout drawerLayout;
    public DrawerToggleHelper drawerToggle;
    public ChapterPagerAdapter pagerAdapter;
    /**
     * Points at AppHelper.sections, the shared list of Section objects parsed from the asset.
     * openChapter indexes it with readingPart.
     */
    public ArrayList parts;

    // Tombol Menu
    public ImageButton prevButton;
    public ImageButton nextButton;
    public ImageButton fontSizeButton;
    public ImageButton bgColorButton;
    public LinearLayout bottomBar;
    public ImageView coverImage;
    public boolean pending;
    public ImageButton overlayButton;

    //Panduan Aplikasi
    public UserGuide userGuide;
    public boolean guideShown;

    //Google Mobile Ads
    public FrameLayout adContainer;
    public T0.c adView;
    public ConsentManager consentManager;
    /**
     * Created while the activity is constructed, so it posts to that thread's looper.
     * onUserInteraction uses it to time hideOverlayTask.
     */
    public final Handler hideHandler = new Handler();
    public final PostLayoutRunnable hideOverlayTask = new PostLayoutRunnable(this, 1);
    /**
     * Instance field, not static. getAndSet in onCreate lets the StartupRunnable thread start at
     * most once per activity instance.
     */
    public final AtomicBoolean consentRequested = new AtomicBoolean(false);
    public final AtomicBoolean adsStarted = new AtomicBoolean(false);
    /**
     * Builds a new banner view sized to the current window width and replaces whatever the ad
     * container held. It then issues the request either on AdExecutors.background or directly on
     * the calling thread.
     */
    public final void loadBannerAd() {

        adView = new T0.c(this);
        adView.setAdUnitId(getString(R.string.banner_ad_id_read));

        // Calculate the screen width
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int widthPixels = displayMetrics.widthPixels;

        // From API 30 the width comes from the current window bounds, which describe the window
        // rather than the whole display. The density still comes from the display metrics.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Rect bounds = this.getWindowManager().getCurrentWindowMetrics().getBounds();
            widthPixels = bounds.width();
        }

        float density = displayMetrics.density;

        // Width in dp, truncated: 1080 px at density 2.625 gives 411.
        int adSize = (int) (widthPixels / density);

        f adSizeObj = f.i;
        e_2 logger = d1.d_2.b;

        // -1 marks that no usable metrics were found, which selects the preset f.k below instead
        // of a computed size.
        int height = -1;
        Resources resources = (getApplicationContext() != null ? getApplicationContext() : this).getResources();

        if (resources != null) {
            DisplayMetrics displayMetrics1 = resources.getDisplayMetrics();
            if (displayMetrics1 != null && resources.getConfiguration() != null) {
                // Screen height in dp, rounded: 2340 px at density 2.625 gives 891.
                height = Math.round(displayMetrics1.heightPixels / displayMetrics1.density);
            }
        }

        if (height == -1) {
            adSizeObj = f.k;
        } else {
            // Caps the banner at 15% of the screen height and never above 90. For 891 dp that is
            // min(90, 134) = 90.
            int maxHeightToUse = Math.min(90, Math.round(height * .15f));

            // Height scales with width in bands, using the ratios 90/728, 60/468 and 50/320, with
            // fixed 81 and 68 between them. A width of 411 falls in the last band: 411 / 320 * 50
            // = 64.2, rounded to 64.
            int bannerHeight;
            if (adSize > 655) {
                bannerHeight = Math.round((float) adSize / 728f * 90f);
            } else if (adSize > 632) {
                bannerHeight = 81;
            } else if (adSize > 526) {
                bannerHeight = Math.round((float) adSize / 468f * 60f);
            } else if (adSize > 432) {
                bannerHeight = 68;
            } else {
                bannerHeight = Math.round((float) adSize / 320f * 50f);
            }

            // The floor of 50 wins over the cap: 64 with cap 90 stays 64, but a 300 dp tall screen
            // gives a cap of 45 and the result is still 50.
            int maxAdHeight = Math.max(Math.min(bannerHeight, maxHeightToUse), 50);

            adSizeObj = new f(adSize, maxAdHeight);
        }
        adSizeObj.d=true;
        adView.setAdSize(adSizeObj);

        // Clearing first keeps repeated calls from stacking banner views in the container.
        adContainer.removeAllViews();

        adContainer.addView(adView);

        a_2 adRequestBuilder = new a_2(1);
        S0.e_2 adRequest = new T0.b_2(adRequestBuilder);

        T0.c adView = this.adView;

        // The message passed here states the main-thread requirement, so this method is expected
        // to run on the UI thread.
        x_2.b("#008 Must be called on the main UI thread.");
        z7.a(adView.getContext());
        // When both flags read true, the request goes to AdExecutors.background and the method
        // returns early. Otherwise the final statement issues it on the calling thread.
        if (((Boolean) Y7.f.t()).booleanValue()) {
            if (((Boolean) ClientConfig.instance.flags.read(z7.ia)).booleanValue()) {
                AdExecutors.background.execute(new uy(adView, 21, adRequest));
                return;
            }
        }
        adView.e.b(adRequest.a);
    }

    /**
     * Syncs the drawer toggle again after a configuration change so its indicator matches the
     * drawer's current state.
     */
    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        drawerToggle.delegate.getThemeUpIndicator();
        drawerToggle.syncState();
    }

    /**
     * Acts only while the guide is visible, so a second call does nothing. It shows the ad
     * container again, drops the guide's bitmap, canvas and drawable, and clears initialized so
     * the onCreate setup rebuilds them. Then it starts GuideSeenThread.
     */
    public static void finishUserGuide(MainActivity activity) {
        View userGuide = activity.userGuide;
        if (userGuide != null && userGuide.getVisibility() == View.VISIBLE) {
            // Sembunyikan UserGuide dan aktifkan kembali elemen UI
            activity.userGuide.setVisibility(View.GONE);
            activity.adContainer.setVisibility(View.VISIBLE);
            // Bersihkan resource di UserGuide
            activity.userGuide.overlayBitmap = null;
            activity.userGuide.fingerDrawable = null;
            activity.userGuide.overlayCanvas = null;
            activity.userGuide.initialized = false;
            new GuideSeenThread(activity).start();
        }
    }

    // Metode utama
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Order matters here. prefs must be opened before any read, and setContentView must run
        // before every findViewById. adContainer must be found before the guide branch hides it,
        // and all views, parts and tocAdapter must be set before openChapter.
        super.onCreate(savedInstanceState);

        //Menghilangkan Status Bar
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // inisialisasi cache
        prefs = new AppPreferences(this, 1);
        prefs.open(this);

        // inisialisasi layout
        setContentView(R.layout.activity_reading);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();

        // Muat data struktur daftar isi jika belum dimuat
        AppHelper helper = ((BookApplication) getApplication()).appHelper;
        // The parsed structure is cached in the static AppHelper.sections, so the asset is read
        // only while that list is empty. A missing asset stores an empty list, and the next
        // onCreate tries again.
        if (AppHelper.sections.isEmpty() ) {
            ArrayList sections = new ArrayList();
            Context contex = helper.context;
            AssetManager assetMgr = contex.getResources().getAssets();
            InputStream buffInps = null;

            try {
                // If the asset is missing, a toast shows and the stream stays null, which skips
                // parsing and stores an empty list.
                buffInps = assetMgr.open("structure_tab.vas");
            } catch (IOException exc) {
                Toast.makeText(contex,
                        "File tidak ditemukan!",
                        Toast.LENGTH_SHORT).show();
                buffInps = null;
            }

            if (buffInps != null) {
                InputStreamReader inpsRead = new InputStreamReader(buffInps);
                BufferedReader buffReader = new BufferedReader(inpsRead);

                try {
                    // This placeholder has a null title, so the first line always starts a new
                    // Section and the placeholder itself is never added.
                    Section currentSection = new Section();

                    String line;
                    while ((line = buffReader.readLine()) != null) {
                        // Each line needs at least three @-separated fields: part title, a second
                        // field that is not stored, and the chapter name. A line with fewer fields
                        // makes the index reads below throw.
                        String[] arTmp = line.split("@");

                        // Lines are grouped only by consecutive equal titles, so a title that
                        // comes back after a different one starts a second Section. Titles P1, P1,
                        // P2 give two sections, holding two chapters and one.
                        if (!TextUtils.equals(currentSection.title, arTmp[0])) {
                            String partName = arTmp[0];
                            String partAuthor = arTmp[1];
                            currentSection = new Section();
                            currentSection.title = partName;
                            currentSection.chapters = new ArrayList();
                            sections.add(currentSection);
                        }

                        ArrayList chapters = currentSection.chapters;
                        String chapterName = arTmp[2];

                        Chapter chapter = new Chapter();
                        chapter.name = chapterName;
                        chapters.add(chapter);
                    }
                } catch (IOException exc) {
                    Toast.makeText(contex,
                            "Gagal memuat data! Hubungi pengembang.",
                            Toast.LENGTH_SHORT).show();
                } finally {
                    try {
                        // Closing the reader closes the asset stream under it.
                        buffReader.close();
                    } catch (IOException ignored) {
                    }
                }
            }
            AppHelper.sections = sections;
        }


        // Posisi baca dan warna latar
        this.parts = AppHelper.sections;

        // The defaults of 0 open the first part at its first chapter with the white background.
        TocAdapter.selectedItem = prefs.preferences.getInt("sp_last_selected_item", 0);
        readingPart  = prefs.preferences.getInt("sp_reading_part", 0);
        readingChapter  = prefs.preferences.getInt("sp_reading_chap",0);
        bgColor  = prefs.preferences.getInt("sp_bg_color",0);

        // Menghubungkan Aktifitas dengan Tampilan
        this.overlayButton  = (ImageButton) findViewById(R.id.overlay_button);
        this.userGuide = findViewById(R.id.user_guide);
        this.continueButton = (Button) findViewById(R.id.btn_continue);
        this.viewPager = (ViewPager) findViewById(R.id.view_pager);
        this.tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        this.drawerLayout = findViewById(R.id.drawer_layout);

        NavigationView navigation_view = (NavigationView) findViewById(R.id.navigation_view);

        this.prevButton = (ImageButton) findViewById(R.id.btnPrevious);
        this.nextButton = (ImageButton) findViewById(R.id.btnNext);
        this.fontSizeButton = (ImageButton) findViewById(R.id.btnUploadX);
        this.bgColorButton = (ImageButton) findViewById(R.id.btnDownloadX);
        this.bottomBar = (LinearLayout) findViewById(R.id.bottom_bar);
        this.coverImage = (ImageView) findViewById(R.id.coverImageView);

        // Tombol Buka Daftar Isi
        this.chapterList = findViewById(R.id.chapter_list);
        this.chapterList.setLayoutManager(new LinearLayoutManager(this));
        this.sections  = new ArrayList();
        this.tocAdapter = new TocAdapter();
        this.tocAdapter.activity = this;
        // tocAdapter shares this.sections, which is still empty here; the loop further down fills
        // it.
        this.tocAdapter.items = sections;
        // The adapter gets its own AppPreferences object rather than this.prefs.
        this.tocAdapter.prefs = new AppPreferences(this, 1);
        this.chapterList.setAdapter(tocAdapter);

        RippleBackground rippleCircleView = findViewById(R.id.rippleCircleView);

        // Start the animation when needed
        if (!rippleCircleView.animationRunning) {
            for (RippleCircleView ripple : rippleCircleView.rippleViews) {
                ripple.setVisibility(View.VISIBLE);
            }
            rippleCircleView.animatorSet.start();
            rippleCircleView.animationRunning = true;
        }

        TextView textView = (RainbowTextView) findViewById(R.id.tvMarquee);
        Context applicationContext = getApplicationContext();
        // A restricted context gets a null typeface, which leaves the view's default font.
        Typeface textFont = applicationContext.isRestricted() ? null
                : ResourcesCompat.getFont(applicationContext, R.font.blackznsdos);
        textView.setTypeface(textFont);

        // Log.d informasi
        StringBuilder sb = new StringBuilder("Google Mobile Ads SDK Version: ");
        E0_2.f();
        // The version literal is split on dots, and the three parts 23, 3 and 0 are parsed. Any
        // count other than three, or a non-numeric part, logs 0.0.0 instead.
        String[] versionParts = TextUtils.split("23.3.0", "\\.");
        o_2 versionInfo;
        if (versionParts.length != 3) {
            versionInfo = new o_2(0, 0, 0);
        } else {
            try {
                int major = Integer.parseInt(versionParts[0]);
                int minor = Integer.parseInt(versionParts[1]);
                int micro = Integer.parseInt(versionParts[2]);
                versionInfo = new o_2(major, minor, micro);
            } catch (NumberFormatException e) {
                versionInfo = new o_2(0, 0, 0);
            }
        }
        sb.append(versionInfo);
        Log.d("MainActivity", sb.toString());

        // Periksa dan minta persetujuan umum untuk iklan.
        Context appContext = getApplicationContext();
        // Made once, from the app context, and kept in ConsentManager.instance. Later activity
        // instances reuse it.
        if (ConsentManager.instance == null) {
            ConsentManager.instance = new ConsentManager(appContext);
        }
        this.consentManager = ConsentManager.instance;
        // Must be found before the guide branch below, which hides this container while the guide
        // is on screen.
        this.adContainer = findViewById(R.id.ad_container);

        // The guide shows while this flag is false, which is also the default, so a fresh install
        // shows it.
        boolean showUserGuide = prefs.preferences.getBoolean("show_first_user_guide", false);

        if (!showUserGuide) {
            Resources resources = getResources();
            int tooltipHeight = resources.getDimensionPixelSize(R.dimen.card_margin_vertical);

            // A fifth and a half of the card margin: 40 px gives {8, 20}.
            int[] range = { tooltipHeight / 5, tooltipHeight / 2 };
            UserGuide userGuide = findViewById(R.id.user_guide);
            this.userGuide = userGuide;

            if (userGuide != null) {

                // Initialize UserGuide components only if not set up
                if (!userGuide.initialized) {
                    userGuide.activity = this;
                    userGuide.range = range;
                    Resources guideResources = userGuide.getContext().getResources();
                    userGuide.fingerDrawable = ResourcesCompat.getDrawable(userGuide.getResources(), R.drawable.forefinger, null);
                    userGuide.fingerSpacing = guideResources.getDimensionPixelSize(R.dimen.forefinger_term_spacing);
                    userGuide.spacing = guideResources.getDimensionPixelSize(R.dimen.space_xlarge) * 1.0f;
                    userGuide.paint = new Paint();
                    userGuide.paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.MULTIPLY));
                    // The paint starts fully transparent, with a multiply transfer mode.
                    userGuide.paint.setColor(0x00FFFFFF);
                    userGuide.paint.setAlpha(0);
                    userGuide.initialized = true; // Mark as set up
                }

                userGuide.setVisibility(View.VISIBLE); // Make it visible
                this.adContainer.setVisibility(View.INVISIBLE); // Hide AdView
                userGuide.setFocusableInTouchMode(true);

                // Run after layout is complete
                userGuide.post(new PostLayoutRunnable(this, 0));
            }
        } else {
            // When the guide is not wanted, a ViewRemover for it is posted to the parent's message
            // queue. It runs after onCreate returns, not during it.
            View userGuide = findViewById(R.id.user_guide);
            if (userGuide != null) {
                ViewGroup parent = (ViewGroup) userGuide.getParent();
                parent.post(new ViewRemover(parent, 20, userGuide));
            }
        }

        // Fungsi Navigasi Drawer-Layout
        drawerToggle = new DrawerToggleHelper(this, this, drawerLayout, toolbar);
        // The toggle is registered as the drawer's listener and synced once here. onPostCreate and
        // onConfigurationChanged sync it again.
        drawerLayout.addDrawerListener(drawerToggle);
        drawerToggle.syncState();

        // Tambahkan data bab ke dalam daftar
        for(int i = 1; i < chapterCount; i++) {
            TocItem sectionChap = new TocItem();
            // Set nilai default untuk label dan judul
            sectionChap.label = "A";
            sectionChap.title = "B";

            ArrayList contentList = new ArrayList();
            // Menambahkan label bagian sebelum nomor
            String sectionTitleNumbering = new DecimalFormat("00").format(Integer.valueOf(i));
            // The label is the toc_part string followed by a two-digit number from
            // DecimalFormat("00"): i = 5 gives 05 and i = 12 gives 12.
            sectionChap.label = getString(R.string.toc_part) + sectionTitleNumbering;

            // Menentukan daftar isi berdasarkan nomor bab
            switch (i) {
                // Each index from 1 to 27 has its own toc string resource. The default only
                // applies if chapterCount grows past 28.
                case 1:
                    sectionChap.title = getString(R.string.toc_001); // Daftar Isi untuk Bab 1
                    break;
                case 2:
                    sectionChap.title = getString(R.string.toc_002); // Daftar Isi untuk Bab 2
                    break;
                case 3:
                    sectionChap.title = getString(R.string.toc_003); // Daftar Isi untuk Bab 3
                    break;
                case 4:
                    sectionChap.title = getString(R.string.toc_004); // Daftar Isi untuk Bab 4
                    break;
                case 5:
                    sectionChap.title = getString(R.string.toc_005); // Daftar Isi untuk Bab 5
                    break;
                case 6:
                    sectionChap.title = getString(R.string.toc_006); // Daftar Isi untuk Bab 6
                    break;
                case 7:
                    sectionChap.title = getString(R.string.toc_007); // Daftar Isi untuk Bab 7
                    break;
                case 8:
                    sectionChap.title = getString(R.string.toc_008); // Daftar Isi untuk Bab 8
                    break;
                case 9:
                    sectionChap.title = getString(R.string.toc_009); // Daftar Isi untuk Bab 9
                    break;
                case 10:
                    sectionChap.title = getString(R.string.toc_010); // Daftar Isi untuk Bab 10
                    break;
                case 11:
                    sectionChap.title = getString(R.string.toc_011); // Daftar Isi untuk Bab 11
                    break;
                case 12:
                    sectionChap.title = getString(R.string.toc_012); // Daftar Isi untuk Bab 12
                    break;
                case 13:
                    sectionChap.title = getString(R.string.toc_013); // Daftar Isi untuk Bab 13
                    break;
                case 14:
                    sectionChap.title = getString(R.string.toc_014); // Daftar Isi untuk Bab 14
                    break;
                case 15:
                    sectionChap.title = getString(R.string.toc_015); // Daftar Isi untuk Bab 15
                    break;
                case 16:
                    sectionChap.title = getString(R.string.toc_016); // Daftar Isi untuk Bab 16
                    break;
                case 17:
                    sectionChap.title = getString(R.string.toc_017); // Daftar Isi untuk Bab 17
                    break;
                case 18:
                    sectionChap.title = getString(R.string.toc_018); // Daftar Isi untuk Bab 18
                    break;
                case 19:
                    sectionChap.title = getString(R.string.toc_019); // Daftar Isi untuk Bab 19
                    break;
                case 20:
                    sectionChap.title = getString(R.string.toc_020); // Daftar Isi untuk Bab 20
                    break;
                case 21:
                    sectionChap.title = getString(R.string.toc_021); // Daftar Isi untuk Bab 21
                    break;
                case 22:
                    sectionChap.title = getString(R.string.toc_022); // Daftar Isi untuk Bab 22
                    break;
                case 23:
                    sectionChap.title = getString(R.string.toc_023); // Daftar Isi untuk Bab 23
                    break;
                case 24:
                    sectionChap.title = getString(R.string.toc_024); // Daftar Isi untuk Bab 24
                    break;
                case 25:
                    sectionChap.title = getString(R.string.toc_025); // Daftar Isi untuk Bab 25
                    break;
                case 26:
                    sectionChap.title = getString(R.string.toc_026); // Daftar Isi untuk Bab 26
                    break;
                case 27:
                    sectionChap.title = getString(R.string.toc_027); // Daftar Isi untuk Bab 27
                    break;
                default:
                    sectionChap.title = getString(R.string.toc_new); // Daftar Isi Tidak Dikenal
                    break;
            }
            this.sections.add(sectionChap);
        }

        this.pending = false;

        //Menjalankan fungsi pada saat menekan tombol
        this.bottomBar.setOnClickListener(new MainClickListener(this, 6));
        this.prevButton.setOnClickListener(new MainClickListener(this, 0));
        this.nextButton.setOnClickListener(new MainClickListener(this, 1));
        this.fontSizeButton.setOnClickListener(new MainClickListener(this, 2));
        this.bgColorButton.setOnClickListener(new MainClickListener(this, 3));

        // readingPart must index an existing section in parts, otherwise get throws.
        openChapter(readingPart, readingChapter); // Buka bagian dan bab terakhir yang dibaca

        // Menuliskan judul pada toolbar
        String nullifyBroken = getString(R.string.tocHome);
        actionBar.setTitle(nullifyBroken);

        // -- GOOGLE ADMOB--
        ConsentManager cManager = this.consentManager;
        ConsentGatheringListener onConsentFormDismissedListener = new ConsentGatheringListener(this);

        // Siapkan parameter permintaan persetujuan
        e0_2 x = new zl(this, 25).t();

        // The parameters are built once here and stored on consentInfo.h, where the privacy retry
        // path reuses them.
        s2.c paramsBuilder = new s2.c();
        paramsBuilder.a = x;
        s2.c cRequestParameters =  new s2.c(paramsBuilder);

        // Minta informasi persetujuan pengguna terbaru
        a0_2 costTCManager = cManager.consentInfo;
        // Success and failure listeners both wrap onConsentFormDismissedListener. The update
        // itself is submitted as a d0_2 to the Executor in formManager.g instead of running inline
        // here.
        ConsentUpdateListener onUpdateSuccess = new ConsentUpdateListener(this, onConsentFormDismissedListener);
        ConsentGatheringListener onUpdateFailure = new ConsentGatheringListener(onConsentFormDismissedListener);
        synchronized (costTCManager.d) {
            costTCManager.f = true;
        }
        costTCManager.h = cRequestParameters;
        H1.c formManager =  costTCManager.b;
        d0_2 requestConsentInfoUpdateRunnable = 
        new d0_2(formManager, this, cRequestParameters, onUpdateSuccess, onUpdateFailure, 0);
            ((Executor) formManager.g)
            .execute(requestConsentInfoUpdateRunnable);

        // Checks the consent state as it stands at this moment. getAndSet lets only the first
        // passing check for this instance start the StartupRunnable thread.
        if (this.consentManager.consentInfo.canRequestAds() && !consentRequested.getAndSet(true)) {
            new Thread(new StartupRunnable(this, 0)).start();
        }

        this.adContainer.getViewTreeObserver().addOnGlobalLayoutListener(new MainLayoutListener(this));
        // -- GOOGLE ADMOB (END) --

        this.continueButton.setOnClickListener(new MainClickListener(this, 4));
        this.overlayButton.setOnClickListener(new MainClickListener(this, 5));

    }

    /**
     * Rebuilds the pager for one part. It stores both indices in the static fields, creates a new
     * ChapterPagerAdapter, rebuilds the static titles from the part's chapter names, rebinds pager
     * and tabs, and selects the saved chapter. article indexes parts and part is the chapter page.
     */
    public final void openChapter(int article, int part) {
        readingPart = article;
        readingChapter = part;

        pagerAdapter  = new ChapterPagerAdapter(getSupportFragmentManager());
        pagerAdapter.part = (Section) parts.get(readingPart);

        int NumberPage = pagerAdapter.part.chapters.size();
        pagerAdapter.pageCount = NumberPage;
        // titles is static and replaced on each call, so it holds the titles of the part opened
        // most recently.
        ChapterPagerAdapter.titles = new ArrayList();
        for(int i = 0; i < NumberPage; i++) {
            int part_pos = 4;
            String sectionTitle = pagerAdapter.part.title;
            sectionTitle.substring(part_pos, sectionTitle.length());
            String sectionContent = ((Chapter) pagerAdapter.part.chapters.get(i)).name;
            int title_pos = 7;
            // Whatever follows the first seven characters of the chapter name is parsed as an
            // integer and reformatted to two digits, so a tail of 3 becomes 03. A non-numeric tail
            // throws NumberFormatException.
            sectionContent = sectionContent.substring(title_pos);
            String sectionTitleNumbering = new DecimalFormat("00").format(Integer.parseInt(sectionContent));
            sectionTitleNumbering = getText(R.string.toc_part)+""+sectionTitleNumbering;
            String titlePart = "" + sectionTitleNumbering;
            ChapterPagerAdapter.titles.add(titlePart);
        }
        // Beri tahu adapter bahwa data berubah
        pagerAdapter.notifyDataSetChanged();
        this.viewPager.setAdapter(pagerAdapter);
        this.tabLayout.setupWithViewPager(viewPager);

        int i2 = TocAdapter.selectedItem;
        TocAdapter.selectedItem = i2;
        // Refreshes the drawer list, then scrolls to the saved selected item.
        tocAdapter.notifyDataSetChanged();
        this.chapterList.scrollToPosition(TocAdapter.selectedItem);

        // Clamps a saved chapter past the end of the part to the last page: readingChapter 9 with
        // 5 pages selects page 4.
        viewPager.setCurrentItem(Math.min(readingChapter, pagerAdapter.pageCount-1));
        ViewPager pager = this.viewPager;
        PageChangeListener pageChangeListener = new PageChangeListener(MainActivity.this);
        pager.addOnPageChangeListener(pageChangeListener);
    }

    @Override
    public final void onDestroy() {
        // adView stays null until loadBannerAd runs, which is why every lifecycle method checks it
        // first.
        i_2 adView = this.adView;
        if (adView != null) {
            adView.a();
        }
        // Captures the visible page into the static readingChapter before the activity goes away.
        // It is not written to preferences here.
        readingChapter  = viewPager.getCurrentItem();
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        // The banner is told before the superclass pause, while onResume tells it after the
        // superclass resume.
        i_2 adView = this.adView;
        if (adView != null) {
            adView.c();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        i_2 adView = this.adView;
        if (adView != null) {
            adView.d();
        }
    }

    @Override
    public final void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Synced after restored state is applied, so the indicator matches a drawer that was open
        // before recreation.
        this.drawerToggle.syncState();
    }

    @Override
    public final void onBackPressed() {
        DrawerLayout drawerLayouts = findViewById(R.id.drawer_layout);

        // An open drawer is only closed, and back does nothing else.
        boolean isDrawerOpen = drawerLayouts.isDrawerOpen(Gravity.START);

        if (isDrawerOpen) {
            drawerLayouts.closeDrawers();
        } else {
            // icon_remind_page defaults to true, so the exit dialog shows unless the switch is
            // off. Only the branch without the dialog saves the position and finishes here.
            boolean showRemind = prefs.preferences.getBoolean("icon_remind_page", true);
            if (showRemind) {
                LayoutInflater infl = LayoutInflater.from(this);
                View dialog = infl.inflate(R.layout.dialog_on_exit, null);
                AlertDialog.Builder confirm = new AlertDialog.Builder(this);
                AlertDialog alertDialog = confirm.create();
                Button btnFavorite = dialog.findViewById(R.id.favoriteButton);
                Button btnRate = dialog.findViewById(R.id.rateButton);
                Button btnExit = dialog.findViewById(R.id.exitButton);

                // Each button gets the dialog created above and a code that tells the listener's
                // cases apart.
                btnFavorite.setOnClickListener(new DialogDismissListener(alertDialog, 3));
                btnRate.setOnClickListener(new DialogActionListener(this, alertDialog, 2));
                btnExit.setOnClickListener(new DialogActionListener(this, alertDialog, 3));

                alertDialog.setCancelable(true);
                alertDialog.setView(dialog);
                alertDialog.show();
            } else {
                // These are the same three keys the settings action writes; onCreate reads them
                // back on the next launch.
                prefs.editor.putInt("sp_last_selected_item", TocAdapter.selectedItem).apply();
                prefs.editor.putInt("sp_reading_part", MainActivity.readingPart).apply();
                prefs.editor.putInt("sp_reading_chap", MainActivity.readingChapter).apply();
                finish();
            }
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        MenuItem quickMenu = menu.findItem(R.id.action_change_bg);

        MenuItem fontSizing = menu.findItem(R.id.action_fontsize);
        // The font and background items stay hidden unless their preference switches are on, which
        // they are not by default.
        fontSizing.setVisible(prefs.preferences.getBoolean("icon_font_size_menu", false));

        MenuItem showFormPrivacyOptions = menu.findItem(R.id.action_privacy_settings);
        // Visible only when consentInfo.b() returns 3.
        showFormPrivacyOptions.setVisible(this.consentManager.consentInfo.b() == 3);

        boolean isBgMenu = prefs.preferences.getBoolean("icon_bg_menu", false);
        quickMenu.setVisible(isBgMenu);

        int currentBg = prefs.preferences.getInt("sp_bg_color", 0);
        // The background item's icon follows the saved code, so it shows the current background.
        int backgroundIcon = getIconBasedOnBackground(currentBg);

        Drawable iconDrawable = ContextCompat.getDrawable(this, backgroundIcon);

        quickMenu.setIcon(iconDrawable);

        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_fontsize) {
            BottomSheetDialog fontDialog = new BottomSheetDialog(MainActivity.this);

            LayoutInflater inflater = LayoutInflater.from(MainActivity.this);
            View dialogFont = inflater.inflate(R.layout.font_size, null);

            final LinearLayout fontSmall = dialogFont.findViewById(R.id.font_small);
            final LinearLayout fontMedium = dialogFont.findViewById(R.id.font_medium);
            final LinearLayout fontLarge = dialogFont.findViewById(R.id.font_large);

            final ImageView fontSmallTrue  = dialogFont.findViewById(R.id.buttonfontSmall);
            final ImageView fontMediumTrue = dialogFont.findViewById(R.id.buttonfontMedium);
            final ImageView fontLargeTrue  = dialogFont.findViewById(R.id.buttonfontLarge);

            // The saved size decides which tick is visible. Each row's FontSizeListener gets the
            // tapped row's tick as its first image and the size code 0, 1 or 2 as its last
            // argument.
            fontSize = prefs.preferences.getInt("font_size",0);

            if (fontSize == 1) {
                fontMediumTrue.setVisibility(View.VISIBLE);
                fontSmallTrue.setVisibility(View.GONE);
                fontLargeTrue.setVisibility(View.GONE);
            } else if(fontSize == 2) {
                fontMediumTrue.setVisibility(View.GONE);
                fontSmallTrue.setVisibility(View.GONE);
                fontLargeTrue.setVisibility(View.VISIBLE);
            } else {
                fontMediumTrue.setVisibility(View.GONE);
                fontSmallTrue.setVisibility(View.VISIBLE);
                fontLargeTrue.setVisibility(View.GONE);
            }
            fontSmall.setOnClickListener(new FontSizeListener(
                    this,
                    fontSmallTrue,
                    fontMediumTrue,
                    fontLargeTrue,
                    fontDialog,0));

            fontMedium.setOnClickListener(new FontSizeListener(
                    this,
                    fontMediumTrue,
                    fontSmallTrue,
                    fontLargeTrue,
                    fontDialog,1));

            fontLarge.setOnClickListener(new FontSizeListener(
                    this,
                    fontLargeTrue,
                    fontMediumTrue,
                    fontSmallTrue,
                    fontDialog,2));

            fontDialog.setCancelable(true);
            fontDialog.setContentView(dialogFont);
            fontDialog.show();

            return true;
        } else if (id == R.id.action_change_bg) {
            BottomSheetDialog dialog = new BottomSheetDialog(MainActivity.this);

            LayoutInflater inflater = LayoutInflater.from(MainActivity.this);
            View dialog_view = inflater.inflate(R.layout.dialog_page_style, null);

            final LinearLayout bgWhite = dialog_view.findViewById(R.id.bg_white);
            final LinearLayout bgSepia = dialog_view.findViewById(R.id.bg_sepia);
            final LinearLayout bgGreen = dialog_view.findViewById(R.id.bg_green);
            final LinearLayout bgBlack = dialog_view.findViewById(R.id.bg_black);

            final ImageView whiteTrue  = dialog_view.findViewById(R.id.woundedWhite);
            final ImageView sepiaTrue  = dialog_view.findViewById(R.id.woundedSepia);
            final ImageView greenTrue  = dialog_view.findViewById(R.id.woundedGreen);
            final ImageView blackTrue  = dialog_view.findViewById(R.id.woundedBlack);

            // The saved code decides which tick is visible; codes outside 1 to 3 show white.
            bgColor = prefs.preferences.getInt("sp_bg_color",0);

            if (bgColor ==  1) {
                whiteTrue.setVisibility(View.GONE);
                sepiaTrue.setVisibility(View.VISIBLE);
                greenTrue.setVisibility(View.GONE);
                blackTrue.setVisibility(View.GONE);
            } else if (bgColor ==  2) {
                whiteTrue.setVisibility(View.GONE);
                sepiaTrue.setVisibility(View.GONE);
                greenTrue.setVisibility(View.VISIBLE);
                blackTrue.setVisibility(View.GONE);
            } else if (bgColor ==  3) {
                whiteTrue.setVisibility(View.GONE);
                sepiaTrue.setVisibility(View.GONE);
                greenTrue.setVisibility(View.GONE);
                blackTrue.setVisibility(View.VISIBLE);
            } else {
                whiteTrue.setVisibility(View.VISIBLE);
                sepiaTrue.setVisibility(View.GONE);
                greenTrue.setVisibility(View.GONE);
                blackTrue.setVisibility(View.GONE);
            }

            // Every ViewModeListener gets the ticks in the fixed order white, sepia, green, black.
            // Only the code differs, and it matches the codes read above and in
            // getIconBasedOnBackground.
            bgWhite.setOnClickListener(new ViewModeListener(this, whiteTrue, sepiaTrue, greenTrue, blackTrue, dialog,0));
            bgBlack.setOnClickListener(new ViewModeListener(this, whiteTrue, sepiaTrue, greenTrue, blackTrue, dialog,3));
            bgSepia.setOnClickListener(new ViewModeListener(this, whiteTrue, sepiaTrue, greenTrue, blackTrue, dialog,1));
            bgGreen.setOnClickListener(new ViewModeListener(this, whiteTrue, sepiaTrue, greenTrue, blackTrue, dialog,2));

            dialog.setCancelable(true);
            dialog.setContentView(dialog_view);
            dialog.show();

            return true;
        } else if (id == R.id.action_remind_me) {
            // Reuses the back flow: it closes an open drawer, otherwise it shows the exit dialog
            // or saves and finishes.
            onBackPressed();
            return true;
        } else if (id == R.id.action_privacy_settings) {
            // Every outcome reaches onFormDismissed. Most paths post an m_2 on G_2.a carrying a
            // code from 0 to 3; when a loaded privacy form is shown, the form gets the consumer
            // directly.
            ToastResultConsumer onFormDismissed = new ToastResultConsumer(this, 0);
            H1.n_2 formLoader = (H1.n_2) ((U_2) H1.c.b(this).i).a_4();
            G_2.a();
            a0_2 consentInfo = (a0_2) ((U_2) H1.c.b(this).k).a_4();
            // No consent info posts code 0.
            if (consentInfo == null) {
                G_2.a.post(new m_2(onFormDismissed, 0));
            } else if (consentInfo.c.c.get() != null || consentInfo.b() == 2) {
                Handler mainHandler;
                m_2 resultTask;
                if (consentInfo.b() == 2) {
                    mainHandler = G_2.a;
                    resultTask = new m_2(onFormDismissed, 2);
                } else {
                    H1.k_2 privacyForm = (H1.k_2) formLoader.d.get();
                    if (privacyForm != null) {
                        privacyForm.a(this, onFormDismissed);
                        formLoader.b.execute(new B0.c(formLoader, 4));
                        return true;
                    }
                    mainHandler = G_2.a;
                    resultTask = new m_2(onFormDismissed, 3);
                }
                mainHandler.post(resultTask);
            } else {
                // Code 1 is posted first. The info update is retried only when d() is true and no
                // retry is in flight, which is read under the lock on e.
                G_2.a.post(new m_2(onFormDismissed, 1));
                if (consentInfo.d()) {
                    boolean retryInProgress;
                    synchronized (consentInfo.e) {
                        retryInProgress = consentInfo.g;
                    }
                    if (!retryInProgress) {
                        // Ulangi permintaan informasi persetujuan
                        consentInfo.c(true);
                        // Reuses the parameters stored during onCreate, so the retry asks with the
                        // same settings.
                        s2.c requestParameters = consentInfo.h;
                        ConsentManager retrySuccess = new ConsentManager(consentInfo);
                        ConsentManager retryFailure = new ConsentManager(consentInfo);
                        H1.c retryManager = consentInfo.b;
                        d0_2 retryRunnable = new d0_2(retryManager, this, requestParameters, retrySuccess, retryFailure, 0);
                        ((Executor) retryManager.g).execute(retryRunnable);
                        return true;
                    }
                }
                // Reached only when no retry was started; it logs both conditions.
                Log.w("UserMessagingPlatform",
                        "Retry request is not executed. consentInfoUpdateHasBeenCalled=" + consentInfo.d()
                        + ", retryRequestIsInProgress=" + consentInfo.e());
            }
            return true;
        } else if (id == R.id.action_settings) {
            Intent intent = new Intent(this, SettingsActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            // Writes the same three keys as the back path without the dialog. apply writes them
            // asynchronously.
            prefs.editor.putInt("sp_last_selected_item", TocAdapter.selectedItem).apply();
            prefs.editor.putInt("sp_reading_part", MainActivity.readingPart).apply();
            prefs.editor.putInt("sp_reading_chap", MainActivity.readingChapter).apply();
            return true;
        } else if (id == R.id.action_about) {
            Intent intent = new Intent(this, AboutActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            return true;
        }
        // Any other id goes to the superclass.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Maps the background code to its menu icon: 1 sepia, 2 green, 3 black, and any other value,
     * such as 0, white.
     */
    private int getIconBasedOnBackground(int bgColor) {
        switch (bgColor) {
            case 1: return R.drawable.ic_action_formatting_sepia;
            case 2: return R.drawable.ic_action_formatting_green;
            case 3: return R.drawable.ic_action_formatting_black;
            default: return R.drawable.ic_action_formatting_white;
        }
    }

    @Override //Handle the message to hide the overlay after 2 seconds if visible.
    public final void onUserInteraction() {
        super.onUserInteraction();
        // Both branches restart the timer. removeCallbacks drops any pending hideOverlayTask so
        // only one is queued, and each interaction moves the run 2000 ms past itself; a hidden
        // button is shown first. Touches at 0 ms and 1500 ms leave a single run at 3500 ms.
        if (overlayButton.getVisibility() == View.VISIBLE) {
            hideHandler.removeCallbacks(hideOverlayTask);
            hideHandler.postDelayed(hideOverlayTask, 2000);  // 2000ms = 2 detik
        } else {
            overlayButton.setVisibility(View.VISIBLE);
            hideHandler.removeCallbacks(hideOverlayTask);
            hideHandler.postDelayed(hideOverlayTask, 2000);  // 2000ms = 2 detik
        }
    }

}
