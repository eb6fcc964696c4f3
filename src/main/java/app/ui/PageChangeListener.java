package app.ui;

import androidx.viewpager.widget.ViewPager;

import com.talsator.bookapp.MainActivity;

import adapters.SelectionAdapter;
import pager.PageListener;
import state.ReadingState;

public final class PageChangeListener implements PageListener {
    public final MainActivity activity;

    public PageChangeListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onPageSelected(int i) {
        // The selected page index is used as both the table-of-contents selection and the reading
        // chapter.
        ReadingState.selectedItem = i;
        MainActivity.readingChapter = i;
        MainActivity mainActivity = this.activity;
        ViewPager viewPager = mainActivity.viewPager;
        viewPager.z = false;
        viewPager.u(i, 0, false, false);
        SelectionAdapter adapter = mainActivity.tocAdapter;
        int i2 = ReadingState.selectedItem;
        adapter.getClass();
        // Writes back the same value just read. The adapter's observers are then notified so the
        // list reflects the new selection.
        ReadingState.selectedItem = i2;
        adapter.observable.notifyChanged();
    }

    @Override
    public final void onPageScrolled(int i, float f) {
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
    }
}
