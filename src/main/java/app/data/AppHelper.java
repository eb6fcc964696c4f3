/*
 * Holds the application context for shared use, and the book's sections in a static list that
 * lives as long as the process.
 */
package app.data;

import android.content.Context;

import java.util.ArrayList;

/**
 * Holds the application context and the book structure parsed once per process.
 */
public final class AppHelper {
    public static AppHelper instance;
    public static ArrayList sections = new ArrayList();
    public final Context context;

    public AppHelper(Context context) {
        this.context = context;
        // Each constructor call overwrites instance, so the most recently built helper wins.
        instance = this;
    }
}
