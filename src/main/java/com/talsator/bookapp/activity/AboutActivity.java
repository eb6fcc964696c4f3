/*
 * Builds the about screen: it applies the light or dark theme saved under "theme_app", sets up the
 * toolbar and four image buttons, and starts ad requests while the layout is shown. onCreate
 * begins an interstitial load and builds a native ad loader from a LoaderBuilder that carries a
 * native listener and an ad listener. If the build fails, it uses a FallbackLoader instead. It
 * then makes two requests through the loader's service. A back press shows the interstitial held
 * in adHandle when there is one, and onDestroy calls through the holder in adCallback. The options
 * menu offers a rating dialog and a plain-text share of the app's package name.
 */
package com.talsator.bookapp.activity;

import config.RequestConfig;

import androidx.appcompat.app.AlertDialog;

import ads.LoadRequest;
import ads.NativeLoader;
import ads.RequestSettings;

import adclient.AdListenerWrapper;
import adclient.AdRequestOptions;
import adclient.AdRequestSpec;
import adclient.ClientConfig;
import adclient.ClientFactory;
import adclient.ClientRegistry;
import adclient.FallbackLoader;
import adclient.FallbackLoaderSource;
import adclient.LoaderBuilder;
import adclient.LoaderBuilderTask;
import adclient.LoaderService;
import adclient.RequestConverter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import app.ui.ActivityCallbacks;
import app.ui.DialogActionListener;

import com.google.android.gms.internal.ads.Gb;
import com.google.android.gms.internal.ads.Ja;
import com.google.android.gms.internal.ads.Y7;
import com.google.android.gms.internal.ads.l9;
import com.google.android.gms.internal.ads.uy;
import com.google.android.gms.internal.ads.z7;
import com.talsator.bookapp.R;

import adutil.AdExecutors;
import adutil.AdLog;

import androidx.appcompat.app.AppCompatActivity;

import interstitial.InterstitialHandle;

import listener.AdEventListener;
import listener.ButtonClickListener;
import listener.InterstitialCallback;

import nativead.NativeAdHolder;

import runner.BackgroundTask;

public class AboutActivity extends AppCompatActivity {

    public CardView ad_card;
    public ImageButton leftBtn, secondBtn, thirdBtn, fourthBtn;
    public FrameLayout adContainer;


    /**
     * Never given a non-null value in this class. onBackPressed reads it and sets it back to null
     * after showing it.
     */
    public InterstitialHandle adHandle;
    public static final int MODE_NONE = 0;
    /**
     * Read only in onDestroy, and only when non-null.
     */
    public NativeAdHolder adCallback;
    public final RequestConfig requestConfig = new RequestConfig(3);

    @Override
    public void onBackPressed() {
        if (adHandle != null) {
            // An interstitial shows once; the next back leaves the screen.
            adHandle.show(this);
            adHandle = null;
        } else {
            super.onBackPressed();
            finish();
        }
        // Runs in both branches, so the slide animation is applied whether the press shows the
        // interstitial or leaves the screen.
        overridePendingTransition(R.anim.slide_in2, R.anim.slide_out2);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences setting = getSharedPreferences(getString(R.string.app_pref_name), MODE_PRIVATE);
        setting.edit();
        // The theme is chosen before setContentView because views inflated earlier would keep the
        // previous theme's styling.
        boolean dm = setting.getBoolean("theme_app", false);
        setTheme(dm ? R.style.DarkTheme : R.style.LightTheme);

        setContentView(R.layout.activity_about);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar_main));

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getString(R.string.txt_about));
        }
        // The BackgroundTask with code 14 runs on its own thread, so onCreate goes on without
        // waiting for it.
        new Thread(
                new BackgroundTask(
                        AboutActivity.this,
                        14)
        ).start();

        ad_card = findViewById(R.id.card_ad);
        leftBtn = (ImageButton) findViewById(R.id.ibtn_left);
        secondBtn = (ImageButton) findViewById(R.id.ibtn_second);
        thirdBtn = (ImageButton) findViewById(R.id.ibtn_third);
        fourthBtn = (ImageButton) findViewById(R.id.ibtn_fourth);

        RequestSettings loadAdParam = new RequestSettings(1);
        LoadRequest loadRequest = new LoadRequest(loadAdParam);

        // The load is asynchronous: onBackPressed acts only on whatever adHandle holds at the
        // moment back is pressed.
        InterstitialHandle.load(this, getString(R.string.ad_native), loadRequest, new InterstitialCallback(this));
        ad_card.setVisibility(View.GONE);
        String adNativeId = getString(R.string.ad_native_id);
        ClientFactory factory = ClientRegistry.instance.factory;
        Ja ja = new Ja();
        LoaderBuilder builder = (LoaderBuilder) new LoaderBuilderTask(factory, this, adNativeId, ja).build(this, false);

        ActivityCallbacks nativeListener = new ActivityCallbacks(this, 23);
        // A failed registration is only logged, so the loader may still be built without this
        // listener or the ad listener below.
        try {
            builder.addNativeListener(new l9(nativeListener, 1));
        } catch (RemoteException e) {
            AdLog.warn("Failed to add google native ad listener", e);
        }
        AdEventListener adListener = new AdEventListener();
        try {
            builder.setAdListener(new AdListenerWrapper(adListener));
        } catch (RemoteException e) {
            AdLog.warn("Failed to set AdListener.", e);
        }

        NativeLoader adLoader;
        // Either branch assigns adLoader, which the lines below need because they read its context
        // and service fields.
        try {
            adLoader = new NativeLoader(this, builder.build());
        } catch (RemoteException e) {
            AdLog.error("Failed to build AdLoader.", e);
            FallbackLoaderSource source = new FallbackLoaderSource();
            adLoader = new NativeLoader(this, new FallbackLoader(source));
        }

        AdRequestOptions request = new AdRequestOptions();
        request.testDeviceIds.add("TEST_DEVICE_ID_PLACEHOLDER");
        AdRequestSpec requestB = new AdRequestSpec(request);
        Context loaderContext = adLoader.context;
        z7.a(loaderContext);
        // The cast unboxes the returned object, so a null value would throw NullPointerException
        // here.
        boolean booleanValue = (Boolean) Y7.c.t();
        LoaderService service = adLoader.service;
        // Either load on the background executor or directly through the loader service
        if (booleanValue && (Boolean) ClientConfig.instance.flags.read(z7.ia)) {
            // When both checks pass, the load is handed to the AdExecutors.background executor
            // together with requestB, instead of being called on the service here.
            AdExecutors.background.execute(new uy(adLoader, 19, requestB));
        } else {
            try {
                service.loadAd(RequestConverter.convert(loaderContext, requestB));
            } catch (RemoteException e) {
                AdLog.error("Failed to load ad.", e);
            }
        }

        // This second request runs after whichever branch was taken above, so every onCreate also
        // asks loadAds for a count of 1.
        AdRequestOptions add = new AdRequestOptions();
        add.testDeviceIds.add("TEST_DEVICE_ID_PLACEHOLDER");
        AdRequestSpec adRequest = new AdRequestSpec(add);
        try {
            service.loadAds(RequestConverter.convert(loaderContext, adRequest), 1);
        } catch (RemoteException e) {
            AdLog.error("Failed to load ads.", e);
        }

        // All four buttons share one listener class, and the index from 0 to 3 is what tells their
        // actions apart.
        leftBtn.setOnClickListener(new ButtonClickListener(this, 0));
        secondBtn.setOnClickListener(new ButtonClickListener(this, 1));
        thirdBtn.setOnClickListener(new ButtonClickListener(this, 2));
        fourthBtn.setOnClickListener(new ButtonClickListener(this, 3));
    }

    @Override
    public void onDestroy() {
        // A RemoteException is only logged, so super.onDestroy still runs.
        if (adCallback != null) {
            Gb gb = (Gb) adCallback;
            try {
                gb.a.w();
            } catch (RemoteException e) {
                AdLog.error("", e);
            }
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // There is no return here, so a home press also falls through the checks below and reaches
        // super.
        if (itemId == android.R.id.home) onBackPressed();

        if (itemId == R.id.action_rate) {
            AlertDialog.Builder ratingDialog = new AlertDialog.Builder(this);
            ratingDialog.setTitle(R.string.dialog_rating_title);
            ratingDialog.setMessage(R.string.dialog_rating_message);
            ratingDialog.setPositiveButton(R.string.dialog_rating_submit, null);
            ratingDialog.setNegativeButton(R.string.dialog_rating_cancel, null);
            AlertDialog dialog = ratingDialog.create();

            // AlertDialog creates its buttons during show, so getButton would return null before
            // this call.
            dialog.show();
            // Setting the listener on the button itself replaces the dialog's default
            // close-on-click, so the dialog stays open unless DialogActionListener closes it.
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new DialogActionListener(this, dialog, 4));
        }
        if (itemId == R.id.action_share_apps) {
            // If getPackageInfo throws, packageName stays empty and the method returns at the next
            // check without sharing.
            String packageName = "";
            try {
                packageName = getPackageManager().getPackageInfo(getPackageName(), 0).packageName;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            if (packageName == null || packageName.isEmpty()) return super.onOptionsItemSelected(item);
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);

            // Three parts are joined with no separator added: the app_pref_name string, the share
            // message string, then the package name and a newline.
            sendIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_pref_name)
                    + getString(R.string.txt_share_message) + packageName + "\n");
            startActivity(Intent.createChooser(sendIntent, getString(R.string.txt_share_with)));
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_about, menu);
        // Returning true is what makes the inflated menu appear.
        return true;
    }
}
