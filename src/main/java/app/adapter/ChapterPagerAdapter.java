/*
 * A FragmentStatePagerAdapter that builds one WebView page per chapter of the Section in part.
 * Each page fragment receives only the chapter name in its arguments. When its view is created,
 * the page reads the stored colour and size indexes from AppPreferences and loads the matching
 * asset HTML, wrapped in a styled body. Before the pager is used, the caller must set part,
 * pageCount and the static titles list.
 */
package app.adapter;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Scanner;

import app.data.AppPreferences;
import app.data.Chapter;
import app.data.Section;
import app.ui.ToastBridge;

/**
 * Pages of one section: each chapter is a WebView page titled from the static titles list.
 */
public final class ChapterPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * This list is static, so it is shared by every adapter instance. getPageTitle indexes it by
     * page position, so it needs at least pageCount entries.
     */
    public static ArrayList titles = new ArrayList();
    public Section part;
    /**
     * getItem indexes part.chapters with positions from 0 to pageCount - 1, so this value must not
     * exceed the chapter count.
     */
    public int pageCount;

    public ChapterPagerAdapter(FragmentManager fragmentManager) {
        // With this behaviour, only the visible page reaches the resumed state, and neighbouring
        // pages stay started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public int getCount() {
        return pageCount;
    }

    @Override
    public Fragment getItem(int position) {
        Page page = new Page();
        Bundle args = new Bundle();
        // Only the chapter name goes into the arguments, so a page that the state adapter
        // recreates after a restore can still find its asset.
        args.putString("chapter", ((Chapter) part.chapters.get(position)).name);
        page.setArguments(args);
        return page;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return (CharSequence) titles.get(position);
    }

    /**
     * Shows assets/pages/<chapter>.html in the stored background (0 white, 1 sepia, 2 green,
     * 3 black) and font size (0 small, 1 medium, 2 large).
     */
    public static final class Page extends Fragment {
        static final String[][] COLORS = {{"#FFFFFF", "#212121"}, {"#F4ECD8", "#3E2F1C"}, {"#E3F1E0", "#1B3A1B"}, {"#121212", "#E0E0E0"}};
        static final int[] SIZES = {15, 19, 23};

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            WebView webView = new WebView(requireContext());
            SharedPreferences prefs = new AppPreferences(requireContext(), 1).preferences;
            // This is an index into COLORS, written by the settings spinner. A stored value
            // outside 0 to 3 throws here.
            String[] colors = COLORS[prefs.getInt("sp_bg_color", 0)];
            // For example, font_size 1 picks 19, which becomes "font-size:19px" in the wrapper
            // below.
            int size = SIZES[prefs.getInt("font_size", 0)];
            ToastBridge bridge = new ToastBridge();
            bridge.context = requireContext();
            webView.getSettings().setJavaScriptEnabled(true);
            // Scripts in the chapter HTML can call the bridge under the name Android.
            webView.addJavascriptInterface(bridge, "Android");
            String html;
            try (InputStream in = requireContext().getAssets().open("pages/" + requireArguments().getString("chapter") + ".html")) {
                // The \A delimiter matches only at the start of input, so next() returns the whole
                // stream as one token.
                html = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
            } catch (IOException e) {
                // If the asset is missing or unreadable, the page still loads, with an empty
                // styled body.
                html = "";
            }
            // The WebView's own background is set as well as the body's, so any area the HTML does
            // not cover still shows the chosen colour.
            webView.setBackgroundColor(Color.parseColor(colors[0]));
            // With this base URL, relative links and images in the chapter resolve against
            // assets/pages/.
            webView.loadDataWithBaseURL("file:///android_asset/pages/", "<html><body style=\"background:" + colors[0]
                    + ";color:" + colors[1] + ";font-size:" + size + "px\">" + html + "</body></html>", "text/html", "UTF-8", null);
            return webView;
        }
    }
}
