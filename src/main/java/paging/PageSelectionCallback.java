package paging;

import androidx.viewpager2.widget.ViewPager2;

import prefs.AdsManager;

/** Saves the selected page as the last tab. */
public final class PageSelectionCallback extends ViewPager2.OnPageChangeCallback {

    @Override
    public void onPageSelected(int position) {
        // The zero-based position is stored as is on every selection.
        AdsManager.lastTabPref.set(position);
    }
}
