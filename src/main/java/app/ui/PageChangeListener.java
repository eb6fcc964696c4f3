/*
 * Keeps the table of contents in step with the pager. When a page is selected, its index becomes
 * both TocAdapter.selectedItem and MainActivity.readingChapter, the pager is set to it without
 * animation and the adapter is notified.
 */
package app.ui;

import androidx.viewpager.widget.ViewPager;

import com.talsator.bookapp.MainActivity;

import app.adapter.TocAdapter;

public final class PageChangeListener implements ViewPager.OnPageChangeListener {
    public final MainActivity activity;

    public PageChangeListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onPageSelected(int i) {
        TocAdapter.selectedItem = i;
        MainActivity.readingChapter = i;
        MainActivity mainActivity = this.activity;
        ViewPager viewPager = mainActivity.viewPager;
        viewPager.setCurrentItem(i, false);
        TocAdapter adapter = mainActivity.tocAdapter;
        // Reading selectedItem and writing it back leaves it unchanged.
        int i2 = TocAdapter.selectedItem;
        adapter.getClass();
        TocAdapter.selectedItem = i2;
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void onPageScrolled(int i, float f, int i3) {
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
    }
}
