/*
 * Builds and shows modal alert dialogs in one of three forms, chosen from this instance's state at
 * the moment of showing. showAlertBox goes through runOnUi to showNow, which picks a timed card
 * when no listener, custom view, list, exposed builder or session-out flag is set and at most one
 * button label exists. Otherwise showStandardDialog either draws an icon dialog with its own
 * buttons or shows the shared builder's dialog. Each show path calls closeAlertBox first, and
 * alertDialog, dismissRunnable and dismissAnimator track the one current dialog and its timers, so
 * closing, auto-close and button callbacks act only on that dialog.
 */
package com.view;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.zenmevel.user.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class GenerateAlertBox {

    // Reusable alert utility:
    // - Simple alerts use a compact orbital card and auto-close after 7 seconds.
    // - Complex calls keep standard buttons, callbacks, and continuous display.
    // - Session-out shows a centered, non-cancelable dialog.
    public static final long DISMISS_DELAY_MS = 7000L;

    public final Context context;
    /**
     * Bound to the main looper; it holds the pending auto-close runnable and receives posted work
     * when the context is not an Activity.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Created once per instance and reused; custom views, list adapters and caller changes made
     * through getBuilder build up on it, and showStandardDialog adds title, message and buttons
     * before create().
     */
    public final AlertDialog.Builder builder;

    /**
     * The single dialog this instance owns right now; each show path sets it and closeAlertBox
     * clears it to null before dismissing.
     */
    public AlertDialog alertDialog;
    /**
     * Non-null only while a timed card counts down; closeAlertBox or the card's dismiss listener
     * removes it from mainHandler and clears it.
     */
    public Runnable dismissRunnable;
    public ObjectAnimator dismissAnimator;
    public String title = "";
    public String message = "";
    public String positiveBtn;
    public String negativeBtn;
    public String neutralBtn;
    public boolean cancelable;
    /**
     * Once set by showSessionOutDialog it is never reset, so later shows from this instance never
     * take the timed path.
     */
    public boolean sessionOut;
    /**
     * Together with listShown and builderExposed, this sends showStandardDialog to the shared
     * builder instead of the icon dialog and rules out the timed card.
     */
    public boolean customViewSet;
    public boolean listShown;
    public boolean builderExposed;

    public GenerateAlertBox(Context context) {
        this(context, false);
    }

    public GenerateAlertBox(Context context, boolean cancelable) {
        this.context = context;
        this.cancelable = cancelable;
        this.builder = new AlertDialog.Builder(context);
    }

    public interface HandleAlertBtnClick {
        void handleBtnClick(int which);
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * The listener receives 2, 1 or 0 for negative, positive or neutral; a non-null listener alone
     * rules out the timed card.
     */
    public void setBtnClickList(HandleAlertBtnClick btnClickListener) {
        this.btnClickListener = btnClickListener;
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    /**
     * Null arguments become empty strings, and each layout omits an empty title or message.
     */
    public void setContentMessage(String title, String message) {
        this.title = nonNull(title);
        this.message = nonNull(message);
    }

    /**
     * The view goes onto the shared builder, and the flag makes showNow display that builder's
     * dialog.
     */
    public void setCustomView(View view) {
        customViewSet = true;
        builder.setView(view);
    }

    /**
     * Inflated without a parent, so the dialog content receives the layout's root view with no
     * parent attached.
     */
    public void setCustomView(int layoutId) {
        setCustomView(LayoutInflater.from(context).inflate(layoutId, null, false));
    }

    public void setNegativeBtn(String negativeBtn) {
        this.negativeBtn = negativeBtn;
    }

    public void setNeutralBtn(String neutralBtn) {
        this.neutralBtn = neutralBtn;
    }

    public void setPositiveBtn(String positiveBtn) {
        this.positiveBtn = positiveBtn;
    }

    /**
     * Timers stop first so that a pending auto-close cannot fire later and close a newer dialog.
     * alertDialog is nulled before dismiss, so the timed card's dismiss listener sees a different
     * reference and returns early.
     */
    public void closeAlertBox() {
        if (dismissRunnable != null) {
            mainHandler.removeCallbacks(dismissRunnable);
            dismissRunnable = null;
        }
        if (dismissAnimator != null) {
            dismissAnimator.cancel();
            dismissAnimator = null;
        }

        AlertDialog dialog = alertDialog;
        alertDialog = null;
        // The reference is already cleared, so a dialog that was never shown or is already hidden
        // is simply dropped.
        if (dialog == null || !dialog.isShowing()) {
            return;
        }

        Window window = dialog.getWindow();
        View decorView = window != null ? window.getDecorView() : null;
        // Dismiss is skipped when the activity is finishing or destroyed or the decor view is
        // detached, cases where the window can no longer be removed normally.
        if (isHostAlive() && decorView != null && decorView.isAttachedToWindow()) {
            dialog.dismiss();
        }
    }

    /**
     * Each row shows item.get(key). A null list gives no rows, and a null map or missing key gives
     * an empty row, so positions match indexes in al. For example, [{name:A}, null, {x:B}] with
     * key name gives rows A, empty, empty.
     */
    public void createList(ArrayList<HashMap<String, String>> al, String key, OnItemClickListener onItemClickListener) {
        listShown = true;
        List<String> values = new ArrayList<>();
        if (al != null) {
            for (HashMap<String, String> item : al) {
                values.add(item == null ? "" : nonNull(item.get(key)));
            }
        }
        // The click position passes through unchanged; a null listener makes clicks do nothing.
        builder.setAdapter(
            new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, values),
            (dialog, which) -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(which);
                }
            }
        );
    }

    /**
     * Handing out the builder marks it as caller-owned, so showNow later creates the dialog from
     * it with whatever the caller added.
     */
    public AlertDialog.Builder getBuilder() {
        builderExposed = true;
        return builder;
    }

    /**
     * Only inflates the layout; nothing reaches the dialog until the view is passed to
     * setCustomView.
     */
    public View getView(int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, null, false);
    }

    /**
     * Clears only the label fields, so the next show counts zero buttons and, with no other flags,
     * qualifies for the timed card.
     */
    public void resetBtn() {
        negativeBtn = null;
        positiveBtn = null;
        neutralBtn = null;
    }

    /**
     * Runs at once on the main thread or later through a post; it does nothing if the host
     * activity is finishing or destroyed.
     */
    public void showAlertBox() {
        runOnUi(this::showNow);
    }

    public void showSessionOutAlertBox() {
        runOnUi(this::showSessionOutDialog);
    }

    /**
     * Icon colour and glyph that resolveStyle picks for the icon dialog's badge and buttons.
     */
    public static class AlertStyle {
        public final int color;
        public final String symbol;

        public AlertStyle(int color, String symbol) {
            this.color = color;
            this.symbol = symbol;
        }
    }

    /**
     * The host is checked again because this may run from a post after the activity has finished.
     */
    public final void showNow() {
        if (!isHostAlive()) {
            return;
        }
        if (isSimpleDialog()) {
            showTimedDialog();
        } else {
            showStandardDialog();
        }
    }

    /**
     * Builds the card in code: a header with an orbit image and a close icon, an optional title
     * and message, then a 4dp countdown bar. No button label is drawn here, even when one is set.
     * The card closes from the close icon, from the auto-close, or, when cancelable, from back or
     * outside touches.
     */
    public final void showTimedDialog() {
        closeAlertBox();

        LinearLayout card = new LinearLayout(context);
        card.setOrientation(LinearLayout.VERTICAL);
        card.setGravity(Gravity.CENTER_HORIZONTAL);
        card.setPadding(dpToPx(20), dpToPx(13), dpToPx(20), dpToPx(11));
        card.setBackgroundResource(R.drawable.dora_alert_compact_card_bg);

        FrameLayout header = new FrameLayout(context);
        header.setLayoutParams(new LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            dpToPx(54)
        ));

        ImageView orbit = new ImageView(context);
        orbit.setContentDescription(null);
        orbit.setImageResource(R.drawable.dora_alert_message_orbit);
        orbit.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        FrameLayout.LayoutParams orbitParams = new FrameLayout.LayoutParams(
            dpToPx(54),
            dpToPx(54)
        );
        orbitParams.gravity = Gravity.CENTER;
        header.addView(orbit, orbitParams);

        ImageView close = new ImageView(context);
        close.setContentDescription("إغلاق");
        close.setImageResource(R.drawable.dora_alert_close_red);
        close.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        FrameLayout.LayoutParams closeParams = new FrameLayout.LayoutParams(
            dpToPx(30),
            dpToPx(30)
        );
        closeParams.gravity = Gravity.TOP | Gravity.END;
        header.addView(close, closeParams);
        card.addView(header);

        if (!TextUtils.isEmpty(title)) {
            TextView titleView = createTextView(title, 19f, Color.rgb(20, 44, 82), Typeface.BOLD);
            titleView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
            titleView.setPadding(0, dpToPx(8), 0, dpToPx(4));
            titleView.setTextDirection(View.TEXT_DIRECTION_LOCALE);
            card.addView(titleView, matchWrapParams());
        }

        if (!TextUtils.isEmpty(message)) {
            TextView messageView = createTextView(
                message,
                16f,
                Color.rgb(24, 52, 92),
                Typeface.BOLD
            );
            messageView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
            messageView.setLineSpacing(dpToPx(3), 1.0f);
            // Long messages are cut at five lines because this card does not scroll.
            messageView.setMaxLines(5);
            messageView.setTextDirection(View.TEXT_DIRECTION_LOCALE);
            messageView.setPadding(dpToPx(4), dpToPx(5), dpToPx(4), dpToPx(2));
            card.addView(messageView, matchWrapParams());
        }

        ProgressBar timer = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // A range of 700 lets the animator below drain the bar from full to empty; 700 units over
        // 7000 ms is one unit every 10 ms.
        timer.setMax(700);
        timer.setProgress(700);
        timer.setProgressDrawable(
            context.getResources().getDrawable(R.drawable.dora_alert_timer_progress)
        );
        LinearLayout.LayoutParams timerParams = new LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            dpToPx(4)
        );
        timerParams.topMargin = dpToPx(13);
        card.addView(timer, timerParams);

        // A fresh builder keeps the shared builder's title, buttons and view out of the card.
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        dialogBuilder.setView(card).setCancelable(cancelable);
        alertDialog = dialogBuilder.create();

        close.setOnClickListener(v -> closeAlertBox());
        // Clears the timers when the card closes another way, such as a back press while
        // cancelable. When closeAlertBox did the dismiss, alertDialog is already null, so the
        // identity check returns early.
        alertDialog.setOnDismissListener(dialog -> {
            if (dialog != alertDialog) {
                return;
            }
            if (dismissRunnable != null) {
                mainHandler.removeCallbacks(dismissRunnable);
                dismissRunnable = null;
            }
            if (dismissAnimator != null) {
                dismissAnimator.cancel();
                dismissAnimator = null;
            }
        });
        alertDialog.show();

        Window window = alertDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            WindowManager.LayoutParams params = window.getAttributes();
            // No 280dp floor here, unlike applyDialogLayout. At density 2 on a 600px screen this
            // gives min(720, 600 - 76) = 524px.
            int alertWidth = Math.min(
                dpToPx(360),
                context.getResources().getDisplayMetrics().widthPixels - dpToPx(38)
            );
            params.width = alertWidth;
            params.dimAmount = 0.48f;
            window.setAttributes(params);
        }

        // Auto-close after DISMISS_DELAY_MS; closeAlertBox removes this runnable if the card
        // closes sooner.
        dismissRunnable = this::closeAlertBox;
        mainHandler.postDelayed(dismissRunnable, DISMISS_DELAY_MS);

        dismissAnimator = ObjectAnimator.ofInt(timer, "progress", 700, 0);
        dismissAnimator.setInterpolator(new LinearInterpolator());
        dismissAnimator.setDuration(DISMISS_DELAY_MS);
        dismissAnimator.start();
    }

    /**
     * Returns while a dialog from this instance is showing, so repeated session-out calls do not
     * stack. It then forces both flags for good, which rules out the timed card and cancelling.
     */
    public final void showSessionOutDialog() {
        if (alertDialog != null && alertDialog.isShowing()) {
            return;
        }
        sessionOut = true;
        cancelable = false;
        showStandardDialog();
    }

    public final void showStandardDialog() {
        // With no custom view, list or exposed builder, the icon dialog draws its own buttons;
        // otherwise the shared builder's dialog is shown.
        if (isBuilderPath()) {
            showIconDialog();
            return;
        }

        closeAlertBox();
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        if (!TextUtils.isEmpty(message)) {
            builder.setMessage(message);
        }
        builder.setCancelable(cancelable);

        // Builder buttons dismiss the dialog by themselves, so these handlers only notify the
        // listener.
        if (!TextUtils.isEmpty(negativeBtn)) {
            builder.setNegativeButton(negativeBtn, this::onNegativeClicked);
        }
        if (!TextUtils.isEmpty(positiveBtn)) {
            builder.setPositiveButton(positiveBtn, this::onPositiveClicked);
        }
        if (!TextUtils.isEmpty(neutralBtn)) {
            builder.setNeutralButton(neutralBtn, this::onNeutralClicked);
        }

        alertDialog = builder.create();
        alertDialog.show();
        // Layout is applied right after show and again from a post on the decor view, so width and
        // panel heights are set once more after the first layout pass.
        applyDialogLayout();
        Window window = alertDialog.getWindow();
        if (window != null) {
            window.getDecorView().post(this::applyDialogLayout);
        }
    }

    public final void applyDialogLayout() {
        if (alertDialog == null || alertDialog.getWindow() == null) {
            return;
        }
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Width is clamped between 280dp and 360dp and otherwise equals the screen width less
        // 38dp. At density 2 on a 720px screen this is min(720, max(560, 644)) = 644px; on a 540px
        // screen the floor gives 560px.
        int targetWidth = Math.min(
            dpToPx(360),
            Math.max(dpToPx(280), metrics.widthPixels - dpToPx(38))
        );
        Window window = alertDialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = targetWidth;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        params.dimAmount = 0.48f;
        window.setAttributes(params);
        window.setLayout(targetWidth, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Each appcompat alert panel is set to wrap its content; findViewById returns null for a
        // panel the layout lacks, and resetPanelHeight skips it.
        resetPanelHeight(alertDialog.findViewById(
            androidx.appcompat.R.id.parentPanel
        ));
        resetPanelHeight(alertDialog.findViewById(androidx.appcompat.R.id.contentPanel));
        resetPanelHeight(alertDialog.findViewById(androidx.appcompat.R.id.customPanel));
        resetPanelHeight(alertDialog.findViewById(androidx.appcompat.R.id.buttonPanel));
    }

    /**
     * Sets wrap-content height and a zero minimum height, so the panel is exactly as tall as its
     * content; null views or params are skipped.
     */
    public final void resetPanelHeight(View panel) {
        if (panel == null) {
            return;
        }
        ViewGroup.LayoutParams params = panel.getLayoutParams();
        if (params != null) {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            panel.setLayoutParams(params);
        }
        panel.setMinimumHeight(0);
    }

    /**
     * Builds a centred white rounded card with a coloured round badge, an optional title and
     * message, and equal-width buttons, on its own builder.
     */
    public final void showIconDialog() {
        closeAlertBox();
        // Title and message joined by a space choose the style, so a keyword in either one counts.
        AlertStyle style = resolveStyle(title + " " + message);

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER_HORIZONTAL);
        content.setPadding(dpToPx(22), dpToPx(18), dpToPx(22), dpToPx(18));
        content.setBackground(roundedBackground(Color.WHITE, 24, 0, 0));

        TextView icon = new TextView(context);
        icon.setText(style.symbol);
        icon.setTextColor(Color.WHITE);
        icon.setTextSize(TypedValue.COMPLEX_UNIT_SP, 34f);
        icon.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
        icon.setGravity(Gravity.CENTER);
        icon.setBackground(roundedBackground(style.color, 40, 0, 0));
        LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(dpToPx(68), dpToPx(68));
        iconParams.gravity = Gravity.CENTER_HORIZONTAL;
        iconParams.setMargins(0, 0, 0, dpToPx(12));
        content.addView(icon, iconParams);

        if (!TextUtils.isEmpty(title)) {
            TextView titleView = createTextView(title, 20f, Color.rgb(25, 32, 44), Typeface.BOLD);
            titleView.setGravity(Gravity.CENTER);
            titleView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            content.addView(titleView, marginParams(0, 0, 0, 8));
        }

        if (!TextUtils.isEmpty(message)) {
            TextView messageView = createTextView(message, 17f, Color.rgb(72, 80, 94), Typeface.NORMAL);
            messageView.setGravity(Gravity.CENTER);
            messageView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            messageView.setLineSpacing(dpToPx(3), 1.08f);
            content.addView(messageView, marginParams(0, 0, 0, 18));
        }

        // Button ids passed to the click listener: 2 negative, 1 positive, 0 neutral
        LinearLayout actions = new LinearLayout(context);
        actions.setOrientation(LinearLayout.HORIZONTAL);
        actions.setGravity(Gravity.CENTER);
        // Buttons go in negative, neutral, positive order from the start edge.
        int buttonCount = 0;
        if (!TextUtils.isEmpty(negativeBtn)) {
            addButton(actions, negativeBtn, 2, style.color);
            buttonCount++;
        }
        if (!TextUtils.isEmpty(neutralBtn)) {
            addButton(actions, neutralBtn, 0, style.color);
            buttonCount++;
        }
        if (!TextUtils.isEmpty(positiveBtn)) {
            addButton(actions, positiveBtn, 1, style.color);
            buttonCount++;
        }
        // With no labels at all, a fixed default button reports the positive id 1, so the dialog
        // can always be closed.
        if (buttonCount == 0) {
            addButton(actions, "موافق", 1, style.color);
        }
        content.addView(actions, marginParams(0, 0, 0, 0));

        alertDialog = new AlertDialog.Builder(context)
            .setView(content)
            .setCancelable(cancelable)
            .create();
        // Outside touches follow cancelable, the same as back presses.
        alertDialog.setCanceledOnTouchOutside(cancelable);
        alertDialog.show();

        Window window = alertDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            WindowManager.LayoutParams params = window.getAttributes();
            params.dimAmount = 0.58f;
            params.gravity = Gravity.CENTER;
            window.setAttributes(params);
            int targetWidth = Math.min(
                dpToPx(360),
                Math.max(dpToPx(280), context.getResources().getDisplayMetrics().widthPixels - dpToPx(38))
            );
            window.setLayout(targetWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The width is applied again after layout through applyWidth, in case the first layout
            // pass resized the window.
            window.getDecorView().post(() -> applyWidth(targetWidth));
        }
    }

    /**
     * Checks run error, then warning, then success, and the first match wins; for example, "Upload
     * failed: warning" gets the red error style. With no match the blue info style is used.
     */
    public final AlertStyle resolveStyle(String content) {
        String value = nonNull(content).toLowerCase(Locale.ROOT);
        if (containsAny(value, "خطأ", "فشل", "تعذر", "error", "failed", "invalid")) {
            return new AlertStyle(Color.rgb(229, 57, 53), "×");
        }
        if (containsAny(value, "تحذير", "انتبه", "warning", "warn")) {
            return new AlertStyle(Color.rgb(245, 158, 11), "!");
        }
        // One Arabic keyword here ends in a space, so it matches only when a space follows it in
        // the text.
        if (containsAny(value, "نجاح", "تم ", "بدأت", "وصل", "مقبول", "success", "completed", "started", "arrived", "accepted")) {
            return new AlertStyle(Color.rgb(31, 174, 111), "✓");
        }
        return new AlertStyle(Color.rgb(25, 135, 230), "i");
    }

    /**
     * Plain substring test with no word boundaries, so "errors" matches "error"; value must not be
     * null.
     */
    public static boolean containsAny(String value, String... needles) {
        for (String needle : needles) {
            if (value.contains(needle)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Zero width with weight 1 makes every button share the row equally.
     */
    public final void addButton(LinearLayout actions, String text, int which, int color) {
        TextView button = createTextView(text, 17f, Color.WHITE, Typeface.BOLD);
        button.setGravity(Gravity.CENTER);
        button.setMinHeight(dpToPx(52));
        button.setPadding(dpToPx(18), dpToPx(10), dpToPx(18), dpToPx(10));
        button.setBackground(roundedBackground(color, 15, 0, 0));
        button.setOnClickListener(v -> onButtonClicked(which, v));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
            0,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            1f
        );
        params.setMargins(dpToPx(5), 0, dpToPx(5), 0);
        actions.addView(button, params);
    }

    public final TextView createTextView(String text, float sizeSp, int color, int style) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        view.setTextColor(color);
        view.setTypeface(Typeface.create(Typeface.DEFAULT, style));
        return view;
    }

    public final LinearLayout.LayoutParams matchWrapParams() {
        return new LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        );
    }

    public final LinearLayout.LayoutParams marginParams(int left, int top, int right, int bottom) {
        LinearLayout.LayoutParams params = matchWrapParams();
        params.setMargins(dpToPx(left), dpToPx(top), dpToPx(right), dpToPx(bottom));
        return params;
    }

    /**
     * The stroke is added only when strokeDp is positive; each call in this class passes 0.
     */
    public final GradientDrawable roundedBackground(int color, int radiusDp, int strokeDp, int strokeColor) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(dpToPx(radiusDp));
        if (strokeDp > 0) {
            drawable.setStroke(dpToPx(strokeDp), strokeColor);
        }
        return drawable;
    }

    /**
     * Runs inline on the main thread. Otherwise it uses Activity.runOnUiThread, or the main
     * handler for other contexts.
     */
    public final void runOnUi(Runnable action) {
        if (!isHostAlive()) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else if (context instanceof Activity) {
            ((Activity) context).runOnUiThread(action);
        } else {
            mainHandler.post(action);
        }
    }

    /**
     * Non-Activity contexts such as an application context always count as alive.
     */
    public final boolean isHostAlive() {
        if (!(context instanceof Activity)) {
            return true;
        }
        Activity activity = (Activity) context;
        return !activity.isFinishing() && !activity.isDestroyed();
    }

    /**
     * For example, one positive label and no listener give the timed card, and that label is not
     * drawn; two labels give the standard path.
     */
    public final boolean isSimpleDialog() {
        int buttons =
            countIfNotEmpty(negativeBtn) +
            countIfNotEmpty(positiveBtn) +
            countIfNotEmpty(neutralBtn);
        return !sessionOut &&
            !customViewSet &&
            !listShown &&
            !builderExposed &&
            btnClickListener == null &&
            buttons <= 1;
    }

    public final boolean isBuilderPath() {
        return !customViewSet && !listShown && !builderExposed;
    }

    /**
     * Applies only while a dialog is still held, since this runs from a post and the dialog may be
     * gone by then.
     */
    public final void applyWidth(int width) {
        if (alertDialog != null && alertDialog.getWindow() != null) {
            alertDialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Rounds to the nearest pixel; for example, 13dp at density 2.75 gives 35.75, which rounds to
     * 36px.
     */
    public final int dpToPx(int dp) {
        return Math.round(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp,
                context.getResources().getDisplayMetrics()
            )
        );
    }

    public static int countIfNotEmpty(String value) {
        return TextUtils.isEmpty(value) ? 0 : 1;
    }

    public static String nonNull(String value) {
        return value == null ? "" : value;
    }

    /**
     * The dialog is captured before notifying. If the listener shows a new dialog from this
     * instance, alertDialog changes and that new dialog is left open; otherwise the current one is
     * closed.
     */
    public final void onButtonClicked(int which, View ignored) {
        AlertDialog shown = alertDialog;
        notifyBtnClick(which);
        if (alertDialog == shown) {
            closeAlertBox();
        }
    }

    /**
     * Maps the builder's negative button to id 2, ignoring the framework's which value.
     */
    public final void onNegativeClicked(DialogInterface dialog, int which) {
        notifyBtnClick(2);
    }

    public final void onPositiveClicked(DialogInterface dialog, int which) {
        notifyBtnClick(1);
    }

    public final void onNeutralClicked(DialogInterface dialog, int which) {
        notifyBtnClick(0);
    }

    public final void onCloseClicked(View view) {
        closeAlertBox();
    }

    /**
     * Performs the same timer cleanup as closeAlertBox but leaves alertDialog untouched.
     */
    public final void onDialogDismissed(DialogInterface dialog) {
        if (dismissRunnable != null) {
            mainHandler.removeCallbacks(dismissRunnable);
            dismissRunnable = null;
        }
        if (dismissAnimator != null) {
            dismissAnimator.cancel();
            dismissAnimator = null;
        }
    }

    /**
     * Does nothing when no listener is set.
     */
    public final void notifyBtnClick(int which) {
        if (btnClickListener != null) {
            btnClickListener.handleBtnClick(which);
        }
    }

    /**
     * Declared after the methods that read it. Null means clicks only close the dialog, and a
     * non-null value excludes the timed card.
     */
    public HandleAlertBtnClick btnClickListener;
}
