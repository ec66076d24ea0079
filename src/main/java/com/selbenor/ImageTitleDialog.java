/*
 * Shows a bottom sheet with an image, title, description and one button, all supplied by the
 * caller. build does nothing for a null context, or for an Activity that is finishing or
 * destroyed, where a dialog cannot be shown. The sheet cannot be cancelled by back press or by a
 * touch outside it, so only the button or the close icon dismisses it.
 */
package com.selbenor;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.zenmevel.user.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.utils.LayoutDirection;
import com.utils.LoadImageGlide;
import com.utils.Utils;
import com.view.MButton;
import com.view.MTextView;
import com.view.MaterialRippleLayout;

public class ImageTitleDialog {

    public static void build(Context context, String title, String description,String btnText,int imgVal) {

        if (context != null) {
            if (context instanceof Activity) {
                if (((Activity) context).isFinishing() || ((Activity) context).isDestroyed()) {
                    return;
                }
            }



            final BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(context);
            final View view = View.inflate(context, R.layout.layout_image_title, null);

            // Content height and peek height use the same dimension, so the sheet opens showing
            // its full height instead of a partly collapsed state.
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, context.getResources().getDimensionPixelSize(R.dimen._400sdp));
            mBottomSheetDialog.setContentView(view, params);
            // The behavior comes from the content's parent, which exists only after setContentView
            // has run.
            BottomSheetBehavior mBehavior = BottomSheetBehavior.from((View) view.getParent());
            mBehavior.setPeekHeight(context.getResources().getDimensionPixelSize(R.dimen._400sdp));
            mBottomSheetDialog.setCancelable(false);

            MaterialRippleLayout btn_type1 = (MaterialRippleLayout) view.findViewById(R.id.btn_type1);

            // The real button is the ripple layout's child. It gets a freshly generated id, and
            // clicking it only closes the sheet.
            MButton btn_type_2 = ((MButton) btn_type1.getChildView());
            btn_type_2.setId(Utils.generateViewId());
            btn_type_2.setOnClickListener(v -> mBottomSheetDialog.dismiss());
            btn_type_2.setText(btnText);

            ImageView closeImg = (ImageView) view.findViewById(R.id.closeImg);

            AppCompatImageView image = (AppCompatImageView) view.findViewById(R.id.image);
            MTextView titleTxt = (MTextView) view.findViewById(R.id.titleTxt);
            MTextView subtitleTxt = (MTextView) view.findViewById(R.id.subtitleTxt);

            titleTxt.setText(title);
            subtitleTxt.setText(description);

            closeImg.setOnClickListener(v -> mBottomSheetDialog.dismiss());

            // Loads the drawable id through the image helper, with ic_no_icon serving as both the
            // placeholder and the error image.
            new LoadImageGlide.builder(context, LoadImageGlide.bind(Integer.valueOf(imgVal)), image)
                    .setErrorImagePath(R.mipmap.ic_no_icon)
                    .setPlaceholderImagePath(R.mipmap.ic_no_icon)
                    .build();

            (((View) view.getParent())).setBackgroundColor(Color.TRANSPARENT);
            // Resets the slide-up animation and clears any animation already on the view, so it
            // plays from its first frame.
            Animation animSlideUp = AnimationUtils.loadAnimation(context, R.anim.bottom_up);
            animSlideUp.reset();
            view.clearAnimation();
            view.startAnimation(animSlideUp);

            LayoutDirection.set(mBottomSheetDialog);
            mBottomSheetDialog.show();
        }
    }


}
