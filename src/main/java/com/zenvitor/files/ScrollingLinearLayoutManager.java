/*
 * Makes smooth scrolls take time in proportion to the distance to the target item.
 * smoothScrollToPosition estimates that distance from the first visible child's height times the
 * number of positions to cover, then hands it to an inner scroller. The scroller turns the
 * distance into a total duration and gives each scroll step its share of that duration.
 */
package com.zenvitor.files;

import android.content.Context;
import android.graphics.PointF;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class ScrollingLinearLayoutManager extends LinearLayoutManager {
    public final int fallbackDuration;

    public ScrollingLinearLayoutManager(Context context, int orientation, boolean reverseLayout, int fallbackDuration) {
        super(context, orientation, reverseLayout);
        this.fallbackDuration = fallbackDuration;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        View firstVisibleItem = recyclerView.getChildAt(0);
        int itemHeight = firstVisibleItem.getHeight();
        int currentPosition = recyclerView.getChildPosition(firstVisibleItem);
        // Assumes all items have the same height: from position 2 with 200 px items, scrolling to
        // position 5 gives |2-5|*200 = 600 px.
        int targetDistance = Math.abs((currentPosition - position) * itemHeight);

        // When the target is the first visible item, its offset from the top of the list becomes
        // the distance, so a partly hidden item still scrolls back.
        if (targetDistance == 0) {
            targetDistance = (int) Math.abs(firstVisibleItem.getY());
        }
        ScrollingSmoothScroller smoothScroller = new ScrollingSmoothScroller(recyclerView.getContext(), targetDistance, fallbackDuration);
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

    public class ScrollingSmoothScroller extends LinearSmoothScroller {
        public static final int DISTANCE_THRESHOLD = 10000;

        public final float distance;
        public final float duration;

        public ScrollingSmoothScroller(Context context, int distance, int fallbackDuration) {
            super(context);
            this.distance = distance;
            float speedPerPixel = calculateSpeedPerPixel(context.getResources().getDisplayMetrics());
            // Below 10000 px the duration is distance times the library's per-pixel speed; at
            // 10000 px or more the fixed fallbackDuration is used instead.
            this.duration = distance < DISTANCE_THRESHOLD ? (int) (Math.abs(distance) * speedPerPixel) : fallbackDuration;
        }

        @Override
        public int calculateTimeForScrolling(int dx) {
            // With distance 600 and duration 300 ms, a 150 px step takes 150/600*300 = 75 ms.
            float proportion = dx / this.distance;
            return (int) (this.duration * proportion);
        }

        @Override
        public PointF computeScrollVectorForPosition(int targetPosition) {
            return ScrollingLinearLayoutManager.this.computeScrollVectorForPosition(targetPosition);
        }
    }
}
