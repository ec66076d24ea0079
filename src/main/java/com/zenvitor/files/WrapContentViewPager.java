package com.zenvitor.files;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose height follows the currently shown child instead of the parent's spec.
 */
public class WrapContentViewPager extends ViewPager {

    public WrapContentViewPager(Context context) {
        super(context);
        initPageListener();
    }

    public final void initPageListener() {
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The height must be measured again because the new page can be a different size,
                // and once more after the layout that places a page added by a jump.
                requestLayout();
                post(WrapContentViewPager.this::requestLayout);
            }
        });
    }

    public WrapContentViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPageListener();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View child = null; // Adapt to the current child's size
        // Pages lie side by side, a page width and the page margin apart, so the current page is the
        // child laid out at the current item's place; the child order follows the adapter only until
        // pages are dropped. Before the first layout no child is placed, and the first child, the
        // page the pager added first, is taken. A page added by a jump past the kept pages is placed
        // only by the layout that follows, so that measure keeps the parent's height spec until the
        // page listener's second request measures it again.
        int pageWidth = getWidth() - getPaddingLeft() - getPaddingRight() + getPageMargin();
        for (int i = 0; i < getChildCount() && child == null; i++) {
            if (pageWidth <= 0 || Math.round((getChildAt(i).getLeft() - getPaddingLeft()) / (float) pageWidth) == getCurrentItem()) {
                child = getChildAt(i);
            }
        }
        // With no child, the parent's height spec is used unchanged.
        if (child != null) {
            // An unspecified height lets the child report its natural height, which is then
            // imposed exactly on the pager.
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)); // Force MeasureSpec.UNSPECIFIED
            int height = child.getMeasuredHeight();
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY); // Force MeasureSpec.EXACTLY
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
