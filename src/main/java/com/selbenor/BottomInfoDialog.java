/*
 * Builds and shows a non-cancelable bottom sheet with an optional title, an image or Lottie
 * animation, content loaded into a WKWebView, and up to two text buttons. All three
 * showPreferenceDialog overloads funnel into showDialog. showDialog inflates the layout, hides
 * each text view whose string is empty, and stores the new sheet in the dialog field. The OK and
 * skip handlers both dismiss that stored sheet, so they act on the most recent showDialog call.
 * Only OK then notifies the optional listener, which must be set before the user taps.
 */
package com.selbenor;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.airbnb.lottie.LottieAnimationView;
import com.zenmevel.user.R;
import com.zenvitor.files.GeneralFunctions;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.session.utils.LngUtils;
import com.utils.LayoutDirection;
import com.utils.Utils;
import com.view.MTextView;
import com.view.WKWebView;

public class BottomInfoDialog {

    public final GeneralFunctions generalFunc;
    public final Context context;
    /**
     * Replaced on every showDialog call and null before the first one, so onOkClick and
     * onSkipClick assume a sheet has already been shown.
     */
    public BottomSheetDialog dialog;
    /**
     * When null, tapping OK only dismisses the sheet.
     */
    @Nullable
    public OnTouchListener listener;

    public void setListener(OnTouchListener listener) {
        this.listener = listener;
    }

    /**
     * When isAnimation is true, imageResId is treated as a Lottie animation resource rather than
     * an image. These overloads never show the upload area or the skip button.
     */
    public void showPreferenceDialog(String titleTxt, String contentTxt, int imageResId, String btnOkTxt, boolean isAnimation) {
        showDialog(titleTxt, contentTxt, imageResId, null, false, btnOkTxt, "", isAnimation);
    }

    public void showPreferenceDialog(String titleTxt, String contentTxt, int imageResId, String btnOkTxt) {
        showDialog(titleTxt, contentTxt, imageResId, null, false, btnOkTxt, "", false);
    }

    /**
     * Passes 0 as the resource id so that only the given drawable is applied to the icon.
     */
    public void showPreferenceDialog(String titleTxt, String contentTxt, Drawable imageResId, String btnOkTxt) {
        showDialog(titleTxt, contentTxt, 0, imageResId, false, btnOkTxt, "", false);
    }

    public BottomInfoDialog(Context context, GeneralFunctions generalFunc) {
        this.context = context;
        this.generalFunc = generalFunc;
    }


    public final void showDialog(final String titleTxt, String contentTxt, int imageResId, Drawable imageDrawable, Boolean isUploadAreaVisible, final String buttonOKTxt, String btnSkipTxt, boolean isAnimation) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View dialogView = View.inflate(context, R.layout.design_bottom_info, null);

        builder.setView(dialogView);

        ImageView iconImgView = dialogView.findViewById(R.id.iamage_source);
        LinearLayout uploadArea = dialogView.findViewById(R.id.uploadArea);
        MTextView uploadTitleTxt = dialogView.findViewById(R.id.uploadTitleTxt);

        View imageArea = dialogView.findViewById(R.id.imageArea);
        View animationArea = dialogView.findViewById(R.id.animationArea);
        LottieAnimationView lottieAnimationView = dialogView.findViewById(R.id.animationView);

        // Exactly one of the image area and the animation area stays visible.
        if (isAnimation) {
            lottieAnimationView.setAnimation(imageResId);

            animationArea.setVisibility(View.VISIBLE);
            imageArea.setVisibility(View.GONE);
        } else {
            imageArea.setVisibility(View.VISIBLE);
            animationArea.setVisibility(View.GONE);
        }

        uploadTitleTxt.setText(LngUtils.getLblVal("LBL_UPLOAD_ITEM_PHOTO"));

        // 0 means no resource. When both an id and a drawable are given, the drawable is set
        // second and wins.
        if (imageResId != 0) {
            iconImgView.setImageResource(imageResId);
        }
        if (imageDrawable != null) {
            iconImgView.setImageDrawable(imageDrawable);
        }

        // The upload area is only ever made visible here and never hidden, so its default
        // visibility comes from the layout.
        if (isUploadAreaVisible) {
            uploadArea.setVisibility(View.VISIBLE);
        }

        MTextView okBtn = dialogView.findViewById(R.id.okTxt);
        MTextView skipTxtArea = dialogView.findViewById(R.id.skipTxtArea);
        MTextView titleTxtView = dialogView.findViewById(R.id.titileTxt);
        WKWebView webView = dialogView.findViewById(R.id.msgTxt);

        // An empty title, OK text or skip text hides that view. Each of these strings must be
        // non-null, because equals and equalsIgnoreCase are called on them.
        if (!titleTxt.equalsIgnoreCase("")) {
            titleTxtView.setText(titleTxt);
            titleTxtView.setVisibility(View.VISIBLE);
        } else {
            titleTxtView.setVisibility(View.GONE);
        }

        if (!buttonOKTxt.equals("")) {
            okBtn.setText(buttonOKTxt);
            okBtn.setVisibility(View.VISIBLE);
        } else {
            okBtn.setVisibility(View.GONE);
        }

        if (!btnSkipTxt.equals("")) {
            skipTxtArea.setText(btnSkipTxt);
            skipTxtArea.setVisibility(View.VISIBLE);
        } else {
            skipTxtArea.setVisibility(View.GONE);
        }

        // Content goes to the web view only when Utils.checkText accepts it; otherwise the web
        // view is removed from the layout.
        if (Utils.checkText(contentTxt)) {
            webView.loadData(contentTxt, WKWebView.ContentType.ALERT_DIALOG);
        } else {
            webView.setVisibility(View.GONE);
        }

        okBtn.setOnClickListener(view -> onOkClick(view));

        skipTxtArea.setOnClickListener(v -> onSkipClick(v));


        dialog = new BottomSheetDialog(context);
        dialog.setContentView(dialogView);


        // design_bottom_sheet is the container the material BottomSheetDialog wraps the content
        // in. It exists once setContentView has run, and clearing its background lets the layout's
        // own background show.
        View bottomSheet = dialog.getWindow()
                .getDecorView()
                .findViewById(R.id.design_bottom_sheet);
        bottomSheet.setBackgroundColor(context.getResources().getColor(android.R.color.transparent));
        // The content view's parent carries the BottomSheetBehavior. The collapsed height is set
        // to 600dp, converted to pixels for the device density.
        BottomSheetBehavior behavior = BottomSheetBehavior.from((View) dialogView.getParent());
        behavior.setPeekHeight(Utils.dpToPx(600, context));
        // Back presses and outside taps are ignored, so the two buttons are the only way to close
        // the sheet.
        dialog.setCancelable(false);
        LayoutDirection.set(dialog);

        // reset and clearAnimation drop any earlier animation state, so the slide-up always starts
        // from its first frame as the sheet is shown.
        Animation slideUpAnimation = AnimationUtils.loadAnimation(context, R.anim.bottom_up);
        slideUpAnimation.reset();
        bottomSheet.clearAnimation();
        bottomSheet.startAnimation(slideUpAnimation);
        dialog.show();
    }

    /**
     * Dismisses first and then calls the listener, so the listener runs while the sheet is already
     * closing.
     */
    public final void onOkClick(View v) {
        dialog.dismiss();
        if (listener != null) {
            listener.onTouch();
        }
    }

    public final void onSkipClick(View v) {
        dialog.dismiss();
    }

    public interface OnTouchListener {
        void onTouch();
    }

}
