package com.beltavex;

import com.activity.ParentActivity;

/**
 * Placeholder for a screen the first commit does not hold: it exists only so the screens that
 * launch it compile. It shows nothing.
 */
public class ChattingWindowActivity extends ParentActivity {

    /** While this screen is on top, support replies are already in view: none is stored or notified. */
    @Override
    protected void onResume() {
        super.onResume();
        com.zenvitor.files.LiveChatNotificationHelper.setChatVisible(this, true);
    }

    @Override
    protected void onPause() {
        com.zenvitor.files.LiveChatNotificationHelper.setChatVisible(this, false);
        super.onPause();
    }
}
