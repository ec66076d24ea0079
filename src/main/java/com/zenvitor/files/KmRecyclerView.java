/*
 * A RecyclerView that paints a sticky section header over its top rows when the adapter implements
 * KmStickyListener. setAdapter installs a StickyHeaderDecoration. On each draw pass the decoration
 * asks the listener which header owns the topmost visible item. It then inflates, binds, measures
 * and lays out that header, and draws it either pinned at the top or pushed up by the next header
 * row.
 */
package com.zenvitor.files;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmevel.user.R;
import com.session.utils.LngUtils;
import com.utils.MyUtils;

public class KmRecyclerView extends RecyclerView {

    private StickyHeaderDecoration stickyHeaderDecoration;

    public KmRecyclerView(@NonNull Context context) {
        super(context);
    }

    public KmRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public KmRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        super.setAdapter(adapter);
        // The header of an earlier adapter goes with it.
        if (stickyHeaderDecoration != null) {
            removeItemDecoration(stickyHeaderDecoration);
            stickyHeaderDecoration = null;
        }
        // A null adapter, or one that does not implement KmStickyListener, leaves the list with no
        // sticky header.
        Adapter adapter1 = getAdapter();
        if (adapter1 instanceof KmStickyListener) {
            KmStickyListener listener = (KmStickyListener) adapter1;
            stickyHeaderDecoration = new StickyHeaderDecoration(listener);
            addItemDecoration(stickyHeaderDecoration);
        }
    }


    /**
     * Drawing in onDrawOver puts the header above the item views instead of under them.
     */
    public static class StickyHeaderDecoration extends RecyclerView.ItemDecoration {

        /**
         * Written by measureHeader on each pass and read by findHeaderChild in the same pass, so
         * measuring must come first.
         */
        public int        headerHeight;

        public final KmStickyListener listener;

        public StickyHeaderDecoration(KmStickyListener listener) {
            this.listener = listener;
        }

        @Override
        public void onDrawOver(@NonNull Canvas bar, @NonNull RecyclerView parent, @NonNull State state) {
            super.onDrawOver(bar, parent, state);
            // Child 0 is the topmost laid-out view. An empty list, or a top child with no adapter
            // position yet, draws nothing.
            View topChild = parent.getChildAt(0);
            if (topChild == null) {
                return;
            }

            int topViewPosition = parent.getChildAdapterPosition(topChild);

            if (topViewPosition == NO_POSITION) {
                return;
            }

            int headerPosition = listener.getHeaderPositionForItem(topViewPosition);

            View currentHeader = createHeaderView(headerPosition, parent);
            measureHeader(parent, currentHeader);

            // Finds the row under the header's bottom edge. If that row is itself a header, the
            // sticky one is pushed up so the two never overlap.
            View childInContact = findHeaderChild(parent, currentHeader.getBottom(), headerPosition);

            if (childInContact != null && listener.isHeader(parent.getChildAdapterPosition(childInContact))) {
                drawPushedHeader(bar, currentHeader, childInContact);
                return;
            }

            drawHeader(bar, currentHeader);
        }

        public final void drawHeader(Canvas bar, View header) {
            bar.save();
            bar.translate(0, 0);
            header.draw(bar);
            bar.restore();
        }

        public final void measureHeader(ViewGroup parent, View header) {
            // Width is exact to the list and height unspecified, so the header takes its natural
            // height. getChildMeasureSpec then subtracts the list padding, e.g. a 1080px list with
            // 24px padding on each side gives a 1032px width for match_parent.
            int widthSpec = MeasureSpec.makeMeasureSpec(parent.getWidth(), MeasureSpec.EXACTLY);
            int heightSpec = MeasureSpec.makeMeasureSpec(parent.getHeight(), MeasureSpec.UNSPECIFIED);

            int childWidth = ViewGroup.getChildMeasureSpec(widthSpec, parent.getPaddingLeft() + parent.getPaddingRight(), header.getLayoutParams().width);
            int childHeight = ViewGroup.getChildMeasureSpec(heightSpec, parent.getPaddingTop() + parent.getPaddingBottom(), header.getLayoutParams().height);

            header.measure(childWidth, childHeight);

            if (MyUtils.isShadow){
                header.setBackgroundResource(R.drawable.custom_shadow_header);
            }

            header.layout(0, 0, header.getMeasuredWidth(), headerHeight = header.getMeasuredHeight());
        }

        // Finds the visible child that spans the given y coordinate, treating other headers as if they had the sticky header's height.
        public final View findHeaderChild(RecyclerView parent, int tint, int headerPosition) {
            for (int i = 0; i < parent.getChildCount(); i++) {
                View childAt = parent.getChildAt(i);
                int innerOfset = 0;

                // Another header row counts as if it were as tall as the sticky header. With a
                // 120px header and an 80px row the offset is 40, so a row spanning 100 to 180 is
                // treated as ending at 220.
                if (headerPosition != i && listener.isHeader(parent.getChildAdapterPosition(childAt))) {
                    innerOfset = headerHeight - childAt.getHeight();
                }

                int bottomPos = childAt.getBottom();

                if (childAt.getTop() > 0) {
                    bottomPos += innerOfset;
                }

                // Returns the first child in child order whose top is at or above the y value and
                // whose adjusted bottom is below it.
                if (bottomPos > tint && childAt.getTop() <= tint) {
                    return childAt;
                }
            }

            return null;
        }

        public final View createHeaderView(int headerPosition, RecyclerView parent) {
            int layoutResId = listener.getHeaderLayout(headerPosition);
            View header = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);

            // Direction follows the language setting because the header is inflated with
            // attachToRoot false and is never added to the list.
            if (LngUtils.isRTL()){

                header.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);

            } else{

                header.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            }

            // The header is inflated and bound again on each draw pass, so it shows the current
            // data.
            listener.bindHeaderData(header, headerPosition);
            return header;
        }

        public final void drawPushedHeader(Canvas bar, View currentHeader, View nextHeader) {
            bar.save();
            // Moves the header up until its bottom meets the next header's top. With a next top of
            // 50 and a height of 120, it is drawn at -70 and only its lower 50px show.
            bar.translate(0, nextHeader.getTop() - currentHeader.getHeight());
            currentHeader.draw(bar);
            bar.restore();
        }
    }


    public interface KmStickyListener {

        /**
         * Returns the adapter position of the header that heads the given item's section.
         */
        int getHeaderPositionForItem(int itemPosition);

        int getHeaderLayout(int headerPosition);

        void bindHeaderData(View header, int headerPosition);

        boolean isHeader(int itemPosition);

    }
}
