/*
 * Forwards ViewPager scroll progress to an OnPageChangeListenerHelper as a page index and
 * fractional offset, and ignores page selection and scroll-state changes.
 */
package com.garnerex;

import androidx.viewpager.widget.ViewPager;

public final class DotsPageChangeListener implements ViewPager.OnPageChangeListener {
    public final OnPageChangeListenerHelper helper;

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    @Override
    public void onPageSelected(int i) {
    }

    public DotsPageChangeListener(OnPageChangeListenerHelper onPageChangeListenerHelper) {
        this.helper = onPageChangeListenerHelper;
    }

    @Override
    public void onPageScrolled(int i, float f, int i2) {
        // The pixel offset i2 is dropped, so the helper receives only the page position and the
        // 0–1 offset within it.
        this.helper.onPageScrolled(i, f);
    }
}
