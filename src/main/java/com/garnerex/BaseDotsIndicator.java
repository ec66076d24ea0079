/*
 * Subclasses supply how a dot looks (createDot) and how a scroll position is drawn (showScroll).
 * setViewPager builds one dot per adapter page, makes a tap on a dot smooth-scroll the pager to
 * that page, and routes pager scroll events through DotsPageChangeListener and an
 * OnPageChangeListenerHelper into showScroll.
 */
package com.garnerex;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of dots, one per page of a ViewPager, that follows the pager as it scrolls.
 */
public abstract class BaseDotsIndicator extends LinearLayout {
    protected final List<View> dots = new ArrayList<>();

    public BaseDotsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    protected abstract View createDot(int index);

    protected abstract void showScroll(int selectedPosition, int nextPosition, float offset);

    public void setViewPager(ViewPager viewPager) {
        removeAllViews();
        dots.clear();
        // The page count is read once here. A null adapter gives zero dots, and the row does not
        // follow later changes in the adapter's count.
        int count = viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
        for (int i = 0; i < count; i++) {
            View dot = createDot(i);
            int page = i;
            dot.setOnClickListener(v -> viewPager.setCurrentItem(page, true));
            dots.add(dot);
            addView(dot);
        }
        OnPageChangeListenerHelper helper = new OnPageChangeListenerHelper() {
            @Override
            public int getPageCount() {
                // The helper clamps positions against the number of dots built here.
                return dots.size();
            }

            @Override
            public void onPageScrolled(int selectedPosition, int nextPosition, float offset) {
                showScroll(selectedPosition, nextPosition, offset);
            }
        };
        viewPager.addOnPageChangeListener(new DotsPageChangeListener(helper));
        // Paints the starting state with zero offset. For example, current item 2 of 5 pages leads
        // to showScroll(2, 3, 0f).
        if (count > 0) {
            helper.onPageScrolled(viewPager.getCurrentItem(), 0f);
        }
    }
}
