package com.garnerex;

/**
 * Turns a pager's scroll position into the pair of pages between which it stands and how far
 * from the first it is.
 */
public abstract class OnPageChangeListenerHelper {
    public abstract int getPageCount();

    public abstract void onPageScrolled(int selectedPosition, int nextPosition, float offset);

    public void onPageScrolled(int position, float positionOffset) {
        int count = getPageCount();
        if (count <= 0) {
            return;
        }
        int selected = Math.max(0, Math.min(position, count - 1));
        onPageScrolled(selected, Math.min(selected + 1, count - 1), positionOffset);
    }
}
