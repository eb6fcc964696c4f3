package com.talsator.bookapp;

import android.app.Application;

import data.AppHelper;

public class BookApplication extends Application{
    public AppHelper helper;

    @Override
    public void onCreate() {
        super.onCreate();
        // Built once per process, before any activity's onCreate runs.
        helper = new AppHelper(this);
    }
}
