/*
 * Builds a message dialog entirely in code from settings stored by its setters. Callers set
 * details, colours and click actions first. show builds the views through createDialog on its
 * first call only, so later setter changes do not reach an already built dialog. Colour fields
 * hold colour resource ids, where 0 means none.
 */
package com.zenvitor.files;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;

import com.utils.LayoutDirection;
import com.utils.Utils;
import com.view.MButton;
import com.view.MTextView;

/**
 * A message dialog with an icon in a ringed circle, a title, a message and up to two buttons
 * (a button shows when it has a text). Colours are colour resources.
 */
public class CustomDialog {

    private final Context context;
    private Dialog dialog;
    /**
     * Texts stay empty until setDetails replaces them. The title and each button appear only when
     * Utils.checkText accepts their text.
     */
    private String title = "", message = "", positiveBtnText = "", negativeBtnText = "";
    private boolean cancelable, showCloseIcon, htmlMessage;
    private int iconRes, buttonOrientation;
    /**
     * Colour resource ids resolved through color(). A 0 either leaves the default look or, where a
     * colour is always applied, becomes transparent.
     */
    private int roundedViewBackgroundColor, roundedViewBorderColor, iconTintColor, positiveBtnBackColor, positiveBtnTextColor;
    /**
     * Used as raw pixels: the ring stroke width and the button corner radius are not converted
     * from dp.
     */
    private int imgStrokWidth, btnRadius;
    private Closure positiveClick, negativeClick;

    public CustomDialog(Context context) {
        this.context = context;
    }

    /**
     * buttonOrientation is a LinearLayout orientation (1 stacks the buttons); htmlMessage reads the
     * message as HTML.
     */
    public void setDetails(String title, String message, String positiveBtnText, String negativeBtnText, boolean cancelable,
                           int iconRes, boolean showCloseIcon, int buttonOrientation, boolean htmlMessage) {
        this.title = title;
        this.message = message;
        this.positiveBtnText = positiveBtnText;
        this.negativeBtnText = negativeBtnText;
        this.cancelable = cancelable;
        this.iconRes = iconRes;
        this.showCloseIcon = showCloseIcon;
        this.buttonOrientation = buttonOrientation;
        this.htmlMessage = htmlMessage;
    }

    public void setRoundedViewBackgroundColor(int color) {
        roundedViewBackgroundColor = color;
    }

    public void setRoundedViewBorderColor(int color) {
        roundedViewBorderColor = color;
    }

    public void setImgStrokWidth(int width) {
        imgStrokWidth = width;
    }

    public void setBtnRadius(int radius) {
        btnRadius = radius;
    }

    public void setIconTintColor(int color) {
        iconTintColor = color;
    }

    public void setPositiveBtnBackColor(int color) {
        positiveBtnBackColor = color;
    }

    public void setPositiveBtnTextColor(int color) {
        positiveBtnTextColor = color;
    }

    public void setPositiveButtonClick(Closure click) {
        positiveClick = click;
    }

    public void setNegativeButtonClick(Closure click) {
        negativeClick = click;
    }

    public void createDialog() {
        // 16 dp converted to pixels, reused as padding for the whole dialog and inside the icon
        // ring.
        int pad = Utils.dpToPx(16, context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setPadding(pad, pad, pad, pad);
        root.setBackgroundColor(Color.WHITE);
        dialog = new Dialog(context);

        if (showCloseIcon) {
            MTextView close = new MTextView(context);
            close.setText("×");
            close.setOnClickListener(v -> dialog.dismiss());
            root.addView(close, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        if (iconRes != 0) {
            ImageView icon = new ImageView(context);
            icon.setImageResource(iconRes);
            // The tint applies only when a tint colour is set, so a 0 leaves the icon's own
            // colours.
            if (iconTintColor != 0) {
                icon.setColorFilter(color(iconTintColor));
            }
            GradientDrawable ring = new GradientDrawable();
            ring.setShape(GradientDrawable.OVAL);
            // Unlike the tint, fill and border are always applied. With a 0 id, color() gives
            // transparent, so an unset ring is invisible.
            ring.setColor(color(roundedViewBackgroundColor));
            ring.setStroke(imgStrokWidth, color(roundedViewBorderColor));
            icon.setBackground(ring);
            icon.setPadding(pad, pad, pad, pad);
            // The icon is an 80 dp square, and the 16 dp padding keeps the image inside the ring.
            int size = Utils.dpToPx(80, context);
            root.addView(icon, new LinearLayout.LayoutParams(size, size));
        }
        if (Utils.checkText(title)) {
            MTextView titleTxt = new MTextView(context);
            titleTxt.setText(title);
            titleTxt.setGravity(Gravity.CENTER);
            root.addView(titleTxt);
        }
        MTextView msgTxt = new MTextView(context);
        // The message view is always added, even when empty. With htmlMessage set, legacy HTML
        // mode turns tags into styled text.
        msgTxt.setText(htmlMessage ? HtmlCompat.fromHtml(message, HtmlCompat.FROM_HTML_MODE_LEGACY) : message);
        msgTxt.setGravity(Gravity.CENTER);
        root.addView(msgTxt);

        LinearLayout buttons = new LinearLayout(context);
        // Only LinearLayout.VERTICAL (1) stacks the buttons; any other value, such as 0 or 5,
        // gives a horizontal row.
        buttons.setOrientation(buttonOrientation == LinearLayout.VERTICAL ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
        root.addView(buttons);
        // The negative button is added before the positive one, so in a row it comes first. It
        // gets no custom colours.
        if (Utils.checkText(negativeBtnText)) {
            addButton(buttons, negativeBtnText, 0, 0, negativeClick);
        }
        if (Utils.checkText(positiveBtnText)) {
            addButton(buttons, positiveBtnText, positiveBtnBackColor, positiveBtnTextColor, positiveClick);
        }

        dialog.setContentView(root);
        dialog.setCancelable(cancelable);
        if (dialog.getWindow() != null) {
            // A transparent window background removes the default frame, so the white root is what
            // shows.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        LayoutDirection.set(dialog);
    }

    private void addButton(LinearLayout buttons, String text, int backColor, int textColor, Closure click) {
        MButton button = new MButton(context);
        button.setText(text);
        // A background is set only for a non-zero colour. The negative button therefore keeps the
        // MButton default, and btnRadius matters only when a colour is set.
        if (backColor != 0) {
            GradientDrawable back = new GradientDrawable();
            back.setColor(color(backColor));
            back.setCornerRadius(btnRadius);
            button.setBackground(back);
        }
        if (textColor != 0) {
            button.setTextColor(color(textColor));
        }
        // Dismisses first, then runs the Closure if one was set, so the action runs after the
        // dialog closes.
        button.setOnClickListener(v -> {
            dialog.dismiss();
            if (click != null) {
                click.exec();
            }
        });
        // Stacked buttons fill the width. In a row each gets width 0 with weight 1, so two buttons
        // split the row evenly.
        buttons.addView(button, buttons.getOrientation() == LinearLayout.VERTICAL
                ? new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                : new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
    }

    private int color(int colorRes) {
        // 0 gives Color.TRANSPARENT without a resource lookup, while any other id resolves to its
        // colour value for this context.
        return colorRes == 0 ? Color.TRANSPARENT : ContextCompat.getColor(context, colorRes);
    }

    public void show() {
        // Builds only on the first call; later calls show the same dialog again.
        if (dialog == null) {
            createDialog();
        }
        dialog.show();
    }
}
