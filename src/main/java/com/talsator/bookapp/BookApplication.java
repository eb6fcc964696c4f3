/*
 * When the process starts, builds one AppHelper from this Application and keeps it in a public
 * field.
 */
package com.talsator.bookapp;

import android.app.Application;

import app.data.AppHelper;

public class BookApplication extends Application{
    public AppHelper appHelper;

    @Override
    public void onCreate() {
        super.onCreate();
        appHelper = new AppHelper(this);
    }
}
