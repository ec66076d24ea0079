/*
 * Switches a CollapsingToolbarLayout between collapsing with the content and staying fixed, by
 * rewriting its AppBarLayout scroll flags.
 */
package com.zenvitor.files;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class ManageScroll {
    public CollapsingToolbarLayout toolbarLayout;

    public ManageScroll(CollapsingToolbarLayout toolbarLayout) {
        this.toolbarLayout = toolbarLayout;
    }

    public void scroll(boolean enabled) {
        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) toolbarLayout.getLayoutParams();
        if (enabled) {
            // The toolbar scrolls off until only its minimum height remains, then stays pinned.
            params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
                    | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
        } else {
            params.setScrollFlags(0);
        }
        // Setting the params back makes the flag change take effect.
        toolbarLayout.setLayoutParams(params);
    }
}
