/*
 * Shows one floating message card at a time over an activity, as a dialog. The three entry points
 * differ only in whether a repeated message is throttled and whether the card stays until it is
 * tapped. Every public call bumps showToken and queues presentCard on the UI thread. presentCard
 * checks that token again after tearing down the old card and again just before showing, so a
 * request superseded before it runs is dropped. All state is static and shared: the current
 * dialog, its host activity, the pending auto-dismiss and both animators, which cancelPending and
 * dismissDialog reset together.
 */
package com.zenvitor.files;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.zenmevel.user.R;
import com.session.utils.LngUtils;
import com.utils.Utils;
import com.view.MTextView;

import java.lang.ref.WeakReference;

public final class DoraTripStatusCard {
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Used both as the auto-dismiss delay and as the length of the countdown animation, so the
     * timer bar reaches zero as the card closes.
     */
    private static final long autoDismissMillis = 7000L;
    /**
     * Window in which show() skips a repeat of the same trimmed message; presentCard turns 30 s
     * into 30000 ms.
     */
    private static final int validationThrottleSeconds = 30;
    /**
     * Start value of the timer's progress, which is animated linearly down to 0.
     */
    private static final int timerMaxProgress = 700;

    private static Dialog currentDialog;
    /**
     * Held weakly so the static field does not keep a closed activity alive; dismissFor compares
     * against it.
     */
    private static WeakReference<Activity> hostActivity = new WeakReference<>(null);
    private static Runnable autoDismissRunnable;
    private static ObjectAnimator progressAnimator;
    private static ObjectAnimator pulseAnimator;
    // Bumped on every show/dismiss request so that stale queued requests are ignored.
    private static long showToken;
    /**
     * Together with lastShownElapsed, used only for the duplicate check; elapsedRealtime is not
     * affected by wall-clock changes.
     */
    private static String lastMessage = "";
    private static long lastShownElapsed;

    private DoraTripStatusCard() {
    }

    /**
     * Plain status card: it auto-dismisses after seven seconds and is skipped if the same text was
     * shown within the last 30 seconds. A non-activity context or a finishing activity is ignored
     * silently.
     */
    public static void show(Context context, String message) {
        if (!(context instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) context;
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        // The token is taken on the calling thread, so any show or dismiss made after this call
        // supersedes it before it runs.
        final long token = ++showToken;
        activity.runOnUiThread(() -> presentCard(activity, message, false, false, null, null, token));
    }

    /**
     * Same as show, but alwaysShow is true, so a repeated message is displayed again instead of
     * being throttled.
     */
    public static void showValidation(Context context, String message) {
        if (!(context instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) context;
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        final long token = ++showToken;
        activity.runOnUiThread(() -> presentCard(activity, message, true, false, null, null, token));
    }

    /**
     * Sticky variant with no timer; tapping outside does not close it, and tapping the card or the
     * open-chat text runs onOpenChat. onClose runs only from the close button, not when back
     * dismisses the card.
     */
    public static void showLiveChat(Context context, String message, Runnable onOpenChat, Runnable onClose) {
        if (!(context instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) context;
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        final long token = ++showToken;
        activity.runOnUiThread(() -> presentCard(activity, message, true, true, onOpenChat, onClose, token));
    }

    /**
     * Closes the card only if it belongs to this activity, so one activity's teardown cannot close
     * a card that another activity now shows.
     */
    public static void dismissFor(Activity activity) {
        Activity currentHost = hostActivity.get();
        if (currentHost == activity) {
            dismiss();
        }
    }

    /**
     * Bumping the token also cancels any request still queued on the UI thread.
     */
    public static void dismiss() {
        showToken++;
        dismissDialog();
    }

    /**
     * Clears the shared fields before dismissing, so the dialog's own dismiss listener sees
     * currentDialog != dialog and does nothing.
     */
    private static void dismissDialog() {
        cancelPending();
        Dialog dialog = currentDialog;
        currentDialog = null;
        hostActivity.clear();
        if (dialog != null) {
            // Dismissing a dialog whose window is already gone can throw; the error is swallowed
            // because the state has already been reset.
            try {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            } catch (RuntimeException ignored) {
            }
        }
    }

    private static void cancelPending() {
        if (autoDismissRunnable != null) {
            mainHandler.removeCallbacks(autoDismissRunnable);
        }
        autoDismissRunnable = null;

        if (progressAnimator != null) {
            progressAnimator.cancel();
        }
        progressAnimator = null;

        if (pulseAnimator != null) {
            pulseAnimator.cancel();
        }
        pulseAnimator = null;
    }

    /**
     * A dialog needs a live window token from the activity; without an attached decor view, show()
     * would throw BadTokenException.
     */
    private static boolean canShowIn(Activity activity) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return false;
        }
        if (activity.getWindow() == null) {
            return false;
        }
        View decor = activity.getWindow().getDecorView();
        return decor != null && decor.isAttachedToWindow() && decor.getWindowToken() != null;
    }

    /**
     * A label counts as missing when Utils.checkText rejects it or when getLblVal echoes the key
     * back, and the English fallback is used instead.
     */
    private static String getLabelOr(String key, String fallback) {
        String label = LngUtils.getLblVal(key);
        if (Utils.checkText(label) && !key.equals(label)) {
            return label;
        }
        return fallback;
    }

    /**
     * For example, 340 dp at density 2.75 gives 935 px.
     */
    private static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    private static void presentCard(Activity activity, String message, boolean alwaysShow,
                                     boolean sticky, Runnable onOpenChat, Runnable onClose, long token) {
        // Drops requests that were superseded while queued or whose activity has lost its window.
        if (token != showToken || !canShowIn(activity)) {
            return;
        }

        String trimmedMessage = message == null ? "" : message.trim();
        long now = SystemClock.elapsedRealtime();
        // A duplicate is the same trimmed text within 30000 ms of the last shown card: a card
        // shown at 10000 ms and again at 35000 ms is a duplicate, but one shown again at 41000 ms
        // is not.
        boolean duplicate = trimmedMessage.equals(lastMessage) && (now - lastShownElapsed) < validationThrottleSeconds * 1000L;
        if (!alwaysShow && duplicate) {
            return;
        }

        // Tearing down first keeps at most one card open; the same checks are repeated before a
        // new dialog is created.
        dismissDialog();
        if (token != showToken || !canShowIn(activity)) {
            return;
        }

        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Both layouts must contain all five ids looked up below, because the results are used
        // without null checks.
        dialog.setContentView(sticky ? R.layout.dialog_dora_livechat_card : R.layout.dialog_dora_trip_status_card);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(!sticky);

        View root = dialog.findViewById(R.id.tripStatusCardRoot);
        MTextView messageTxt = dialog.findViewById(R.id.tripStatusMessageTxt);
        MTextView openChatTxt = dialog.findViewById(R.id.tripStatusOpenChatTxt);
        ImageView closeBtn = dialog.findViewById(R.id.tripStatusCloseBtn);
        ProgressBar timer = dialog.findViewById(R.id.tripStatusTimer);

        messageTxt.setText(GeneralFunctions.convertNumberWithRTL(trimmedMessage));
        closeBtn.setContentDescription(getLabelOr("LBL_CLOSE_TXT", "Close"));
        openChatTxt.setText(getLabelOr("LBL_DORA_OPEN_CHAT", "Open chat"));

        // dismiss runs before onClose, so the callback sees no card showing.
        closeBtn.setOnClickListener(v -> {
            dismiss();
            if (sticky && onClose != null) {
                onClose.run();
            }
        });

        if (sticky) {
            timer.setVisibility(View.GONE);
            openChatTxt.setVisibility(View.VISIBLE);
            View.OnClickListener openClick = v -> {
                dismiss();
                if (onOpenChat != null) {
                    onOpenChat.run();
                }
            };
            // The root and the open-chat text share one listener, so tapping anywhere on the card
            // opens the chat.
            root.setOnClickListener(openClick);
            openChatTxt.setOnClickListener(openClick);
        }

        // Pulses the close button between 55% and full opacity every 720 ms, reversing forever
        // until cancelPending cancels it.
        pulseAnimator = ObjectAnimator.ofFloat(closeBtn, "alpha", 0.55f, 1f);
        pulseAnimator.setDuration(720L);
        pulseAnimator.setRepeatMode(ValueAnimator.REVERSE);
        pulseAnimator.setRepeatCount(ValueAnimator.INFINITE);
        pulseAnimator.start();

        // Handles dismissals not made through dismissDialog, such as back or an outside tap; the
        // identity check stops an old dialog's late callback from clearing a newer card.
        dialog.setOnDismissListener(d -> {
            if (currentDialog == dialog) {
                currentDialog = null;
                hostActivity.clear();
                cancelPending();
            }
        });

        // Recorded before show() so that the dismiss listener can match this dialog even if it
        // closes at once.
        currentDialog = dialog;
        hostActivity = new WeakReference<>(activity);
        lastMessage = trimmedMessage;
        lastShownElapsed = now;

        try {
            // This is the last check before showing; if it fails, or show() throws, the state just
            // recorded is rolled back and the pulse animator is cancelled.
            if (token != showToken || !canShowIn(activity)) {
                currentDialog = null;
                hostActivity.clear();
                cancelPending();
                return;
            }
            dialog.show();
        } catch (WindowManager.BadTokenException | IllegalStateException e) {
            currentDialog = null;
            hostActivity.clear();
            cancelPending();
            return;
        }

        // Width is set after show(): 340 dp, capped to the screen width minus 36 dp. For example,
        // on a 1080 px screen at density 3, min(1020, 1080 − 108) = 972 px.
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            WindowManager.LayoutParams params = window.getAttributes();
            int maxWidth = dpToPx(activity, 340);
            int margin = dpToPx(activity, 36);
            params.width = Math.min(maxWidth, activity.getResources().getDisplayMetrics().widthPixels - margin);
            params.dimAmount = 0.46f;
            window.setAttributes(params);
        }

        // Non-sticky cards count down and close after seven seconds; the runnable checks identity,
        // so it cannot close a card that has replaced this one.
        if (!sticky) {
            progressAnimator = ObjectAnimator.ofInt(timer, "progress", timerMaxProgress, 0);
            progressAnimator.setDuration(autoDismissMillis);
            progressAnimator.setInterpolator(new LinearInterpolator());
            progressAnimator.start();

            autoDismissRunnable = () -> {
                if (currentDialog == dialog) {
                    dismiss();
                }
            };
            mainHandler.postDelayed(autoDismissRunnable, autoDismissMillis);
        }
    }
}
