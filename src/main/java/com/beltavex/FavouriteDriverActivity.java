package com.beltavex;

import com.activity.ParentActivity;

/**
 * Placeholder for a screen the first commit does not hold: it exists only so the screens that
 * launch it compile. It shows nothing.
 */
public class FavouriteDriverActivity extends ParentActivity {
}
