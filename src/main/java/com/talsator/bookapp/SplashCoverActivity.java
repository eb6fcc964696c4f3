/*
 * Shows the splash layout without a title bar, then posts a DelayedTask, built with this activity
 * and the code 8, to run one second later.
 */
package com.talsator.bookapp;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;

import app.data.AppHelper;

import task.DelayedTask;

public class SplashCoverActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, because Android throws if one
        // is requested after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_splash);

        BookApplication application = (BookApplication) getApplication();
        Object instance = AppHelper.instance;

        // A Handler with no arguments binds to the looper of the thread running onCreate, so the
        // task later runs on the main thread.
        Handler handler = new Handler();
        handler.postDelayed(new DelayedTask(this, 8), 1000);
    }
}
