/*
 * Adds a floating round voice bubble to the current activity's content view while the realtime
 * voice service is active, and removes it again. attach first detaches any bubble held by another
 * activity, then builds the bubble, adds it at the end edge and registers a service listener that
 * drives the orb's state. Tapping the bubble opens the voice screen, and its close badge stops the
 * service and detaches. All state is static and both public methods are synchronized on the class,
 * so hostActivity, overlayView and voiceListener change together.
 */
package com.zenvitor.files;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.beltavex.DoraAssistantActivity;
import com.beltavex.DoraRealtimeVoiceActivity;
import com.zenmevel.user.R;
import com.service.DoraRealtimeVoiceService;
import com.views.DoraVoiceOrbView;

import java.lang.ref.WeakReference;

public final class DoraVoiceOverlayController {
    private static WeakReference<Activity> hostActivity = new WeakReference<>(null);
    private static View overlayView;
    private static DoraRealtimeVoiceService.Listener voiceListener;

    private DoraVoiceOverlayController() {
    }

    /**
     * Calling this again on the same activity does nothing once its bubble exists.
     */
    public static synchronized void attach(Activity activity) {
        // Moving to a different activity first removes the bubble and listener from the old one.
        if (hostActivity.get() != activity) {
            detach(hostActivity.get());
        }
        // No bubble is shown on the voice screen itself, or when no voice session is running.
        if (!isActivityValid(activity) || activity instanceof DoraRealtimeVoiceActivity || !DoraRealtimeVoiceService.isActive() || overlayView != null) {
            return;
        }
        // The bubble goes into the activity's content FrameLayout, so it floats above the existing
        // layout without changing it.
        FrameLayout content = activity.findViewById(android.R.id.content);
        if (content == null) {
            return;
        }

        hostActivity = new WeakReference<>(activity);
        FrameLayout container = new FrameLayout(activity);
        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.OVAL);
        background.setColor(Color.rgb(7, 24, 52));
        background.setStroke(dpToPx(activity, 2), Color.rgb(34, 181, 255));
        container.setBackground(background);
        container.setElevation(dpToPx(activity, 10));

        DoraVoiceOrbView orb = new DoraVoiceOrbView(activity, null);
        // -1 is MATCH_PARENT, so the orb fills the circle; the robot icon, added after it, is
        // drawn on top.
        container.addView(orb, new FrameLayout.LayoutParams(-1, -1));

        ImageView robotIcon = new ImageView(activity);
        robotIcon.setImageResource(R.drawable.dora_robot_reference_v2);
        robotIcon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        container.addView(robotIcon, new FrameLayout.LayoutParams(dpToPx(activity, 48), dpToPx(activity, 48), Gravity.CENTER));

        // The close badge is a small red circle at the top-end corner of the bubble.
        TextView close = new TextView(activity);
        close.setText("\u00D7");
        close.setTextColor(Color.WHITE);
        close.setTextSize(18f);
        close.setGravity(Gravity.CENTER);
        GradientDrawable closeBg = new GradientDrawable();
        closeBg.setShape(GradientDrawable.OVAL);
        closeBg.setColor(Color.rgb(235, 57, 74));
        close.setBackground(closeBg);
        container.addView(close, new FrameLayout.LayoutParams(dpToPx(activity, 24), dpToPx(activity, 24), Gravity.TOP | Gravity.END));

        // Tapping the bubble opens the voice screen, except on the assistant screen, where the tap
        // does nothing.
        container.setOnClickListener(v -> {
            Activity current = hostActivity.get();
            if (!isActivityValid(current)) {
                return;
            }
            if (current instanceof DoraAssistantActivity) {
                return;
            }
            Intent intent = new Intent(current, DoraRealtimeVoiceActivity.class);
            current.startActivity(intent);
        });
        // Stops the session through the application context, then removes the bubble even if the
        // activity is no longer valid.
        close.setOnClickListener(v -> {
            Activity current = hostActivity.get();
            if (isActivityValid(current)) {
                DoraRealtimeVoiceService.stop(current.getApplicationContext());
            }
            detach(current);
        });

        // A 76 dp bubble, vertically centred against the end edge with a 12 dp margin.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(dpToPx(activity, 76), dpToPx(activity, 76), Gravity.CENTER_VERTICAL | Gravity.END);
        params.setMarginEnd(dpToPx(activity, 12));
        content.addView(container, params);
        overlayView = container;

        // Checking overlayView == container makes the listener ignore callbacks that arrive after
        // this bubble has been replaced.
        voiceListener = new DoraRealtimeVoiceService.Listener() {
            @Override public void onVoiceState(int state, String text) {
                if (isActivityValid(hostActivity.get()) && overlayView == container) {
                    orb.setVoiceState(state);
                    // The voice ended by itself (time, limits, a drop): the bubble goes with it.
                    if (!DoraRealtimeVoiceService.isActive()) {
                        detach(hostActivity.get());
                    }
                }
            }
            @Override public void onSafeAction(String text) { }
        };
        DoraRealtimeVoiceService.addListener(voiceListener);
    }

    /**
     * Passing null detaches unconditionally, while a call from an activity other than the host is
     * ignored, so an old activity's teardown cannot remove a newer bubble.
     */
    public static synchronized void detach(Activity activity) {
        Activity current = hostActivity.get();
        if (activity != null && current != null && activity != current) {
            return;
        }
        if (voiceListener != null) {
            DoraRealtimeVoiceService.removeListener(voiceListener);
            voiceListener = null;
        }
        if (overlayView != null) {
            // Removes the bubble from whatever parent holds it, then clears its click listener
            // before dropping the reference.
            ViewGroup parent = overlayView.getParent() instanceof ViewGroup ? (ViewGroup) overlayView.getParent() : null;
            if (parent != null) {
                parent.removeView(overlayView);
            }
            overlayView.setOnClickListener(null);
            overlayView = null;
        }
        hostActivity.clear();
        hostActivity = new WeakReference<>(null);
    }

    private static boolean isActivityValid(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    private static int dpToPx(Activity activity, int value) {
        return Math.round(value * activity.getResources().getDisplayMetrics().density);
    }
}
