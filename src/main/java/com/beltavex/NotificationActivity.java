/*
 * Shows the notifications screen. On every creation it marks all notifications read, hides the
 * header badge, and sets the localized title and the back arrow. On first creation only, it places
 * a NotiFicationFragment of type "Notification" into notificationContainer. The back image closes
 * the screen through onClick.
 */
package com.beltavex;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.activity.ParentActivity;
import com.zenmevel.user.R;
import com.zenmevel.user.databinding.ActivityNotificationBinding;
import com.zalnevan.NotiFicationFragment;
import com.zenvitor.files.NotificationReadState;
import com.session.utils.LngUtils;
import com.utils.Utils;
import com.view.MTextView;

public class NotificationActivity extends ParentActivity {

    public ActivityNotificationBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_notification);
        // Runs on each onCreate, including recreation after a configuration change, with an empty
        // string as the second argument.
        NotificationReadState.markAllRead(this, "");
        binding.headerNotificationBadge.setVisibility(View.GONE);
        binding.headerNotificationBell.setRotation(0f);
        String title = LngUtils.getLblVal("LBL_NOTIFICATIONS");

        ImageView backImgView = (ImageView) findViewById(R.id.backImgView);
        // In right-to-left languages the back arrow is rotated 180 degrees so it points the other
        // way.
        if (LngUtils.isRTL()){
            backImgView.setRotation(180);
        }
        addToClickHandler(backImgView);

        MTextView titleTxt = (MTextView) findViewById(R.id.titleTxt);
        titleTxt.setText(title);

        // After a restore the fragment manager re-creates the existing fragment, so adding it only
        // on first creation avoids a duplicate. commitNow applies the transaction before onCreate
        // returns.
        if (savedInstanceState == null) {
            String type = "Notification";

            getSupportFragmentManager().beginTransaction().replace(
                    R.id.notificationContainer,
                    generateNotificationFrag(type)
            ).commitNow();
        }
    }

    @Override
    public void onClick(View view) {
        Utils.hideKeyboard(this);
        int id = view.getId();

        if (id == R.id.backImgView) {
            // Calls the superclass back handling directly when the back image is tapped.
            super.onBackPressed();
        }
    }

    /**
     * The page type is passed to the fragment under the "type" argument key.
     */
    public NotiFicationFragment generateNotificationFrag(String ePageType) {
        NotiFicationFragment notiFicationFragment = new NotiFicationFragment();

        Bundle bn = new Bundle();
        bn.putString("type", ePageType);
        notiFicationFragment.setArguments(bn);
        return notiFicationFragment;
    }
}
