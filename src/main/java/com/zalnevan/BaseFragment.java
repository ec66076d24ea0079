/*
 * Lets fragments handle clicks in one place: views passed to addToClickHandler forward their
 * clicks to onClickView, which does nothing unless a subclass overrides it.
 */
package com.zalnevan;

import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {

    public void onClickView(View v) {
        return;
    }

    public void addToClickHandler(View view) {
        view.setOnClickListener(new OnClickHandler());
    }

    /**
     * Non-static so it reaches the owning fragment's onClickView.
     */
    public class OnClickHandler implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            onClickView(v);
        }
    }

    public static class setOnTouchList implements View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Consumes every touch event, and clicks on release only when the view lacks focus.
            if (event.getAction() == MotionEvent.ACTION_UP && !v.hasFocus()) {
                v.performClick();
            }
            return true;
        }
    }
}
