/*
 * Shows a title and a message as a bottom-sheet tooltip that is built and shown as soon as the
 * object is constructed. The constructor stores its arguments and calls createView, which inflates
 * the layout, fills the title and OK label, loads the message into a WKWebView and registers this
 * object as that view's web client. When the page finishes, a delayed callback on the main thread
 * measures the content and may enlarge the sheet. The OK button dismisses the sheet.
 */
package com.zenvitor.files;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import com.zenmevel.user.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.session.utils.LngUtils;
import com.utils.LayoutDirection;
import com.utils.Utils;
import com.view.MButton;
import com.view.MTextView;
import com.view.MaterialRippleLayout;
import com.view.WKWebView;

public class ToolTipDialog implements WKWebView.WebClient {

    public Context context;
    public BottomSheetDialog bottomSheetDialog;
    public BottomSheetBehavior bottomSheetBehavior;
    public String title, message;
    public GeneralFunctions generalFunctions;
    public MTextView titleView;
    public LinearLayout imageArea;

    public ToolTipDialog(Context context, GeneralFunctions generalFunctions, String title, String message) {
        this.context = context;
        this.generalFunctions = generalFunctions;
        this.title = title;
        this.message = message;

        createView();
    }

    public final void onOkClicked(View view) {
        bottomSheetDialog.dismiss();
    }

    public void createView() {

        // Returns early while a sheet built by this instance is still showing, so a repeated call
        // does not open a second one.
        if (bottomSheetDialog != null && bottomSheetDialog.isShowing()) {
            return;
        }
        bottomSheetDialog = new BottomSheetDialog(context);

        View view =  View.inflate(context, R.layout.desgin_tooltip, null);
        bottomSheetDialog.setContentView(view);
        bottomSheetDialog.setCancelable(true);
        bottomSheetDialog.getWindow().getDecorView().findViewById(R.id.design_bottom_sheet).setBackgroundColor(context.getResources().getColor(android.R.color.transparent));

        // The sheet's container is the inflated view's parent, which exists only after
        // setContentView, so this must follow it.
        bottomSheetBehavior = BottomSheetBehavior.from((View) view.getParent());
        bottomSheetBehavior.setHideable(true);
        // With dragging off, the sheet closes through the OK button or a cancel action, because
        // setCancelable is true.
        bottomSheetBehavior.setDraggable(false);


        titleView = view.findViewById(R.id.titleTxt);
        imageArea = view.findViewById(R.id.imageArea);
        
        MaterialRippleLayout okTxt = view.findViewById(R.id.okTxt);
        MButton btn_id = ((MButton) okTxt.getChildView());
        btn_id.setId(Utils.generateViewId());

        WKWebView msgTxt = (WKWebView) view.findViewById(R.id.msgTxt);
        msgTxt.setBackgroundColor(context.getResources().getColor(R.color.cardView23ProBG));


        titleView.setText(title);
        btn_id.setText(LngUtils.getLblVal("LBL_OK_THANKS"));
        btn_id.setOnClickListener(view1 -> onOkClicked(view1));


        msgTxt.loadData(message, WKWebView.ContentType.ALERT_DIALOG);
        msgTxt.setWebClient(this);


        LayoutDirection.set(bottomSheetDialog);


        bottomSheetDialog.show();
    }

    // Enlarges the message area and the sheet's peek height when the content takes a third of the screen or more.
    public final void adjustSheetHeight(WKWebView msgTxt) {

        int sheetContentFullHeight =  msgTxt.getContentHeight();
        // Example: content 500 + title 60 + image 0 + margin 20 = 580, which meets the third of a
        // 1200 px screen (400).
        sheetContentFullHeight += titleView.getMeasuredHeight() + imageArea.getMeasuredHeight()+context.getResources().getDimensionPixelSize(R.dimen._15sdp);


        if (sheetContentFullHeight >= (Utils.getScreenPixelHeight(context) / 3.0f)) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) msgTxt.getLayoutParams();
            // For a 1200 px screen the message area becomes 600 px tall.
            layoutParams.height = (int) (Utils.getScreenPixelHeight(context) / 2f);
            msgTxt.setLayoutParams(layoutParams);
            // The float product is cast before the integer division: (int)(1200 * 95.0f) = 114000,
            // and 114000 / 100 = 1140.
            bottomSheetBehavior.setPeekHeight((int) (Utils.getScreenPixelHeight(context) * (95.0f)) / 100);
        }
    }

    @Override
    public void onPageFinished(WKWebView view, String url) {

        Handler handler = new Handler(Looper.getMainLooper());
        // Posted 200 ms later on the main looper, because adjustSheetHeight reads the content
        // height and changes layout params.
        handler.postDelayed(() -> adjustSheetHeight(view), 200);

    }
}
