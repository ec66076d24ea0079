/*
 * Shows a modal dialog that asks for a cancellation reason; the title, helper text, hint and
 * button captions all go through resolveLabel. The close icon and the cancel caption only hide the
 * keyboard and dismiss. The send caption trims the input and either shows an inline error or
 * dismisses and hands the reason to the listener. The error line is hidden again whenever the
 * input gains focus. Window background, width and dim are applied from the show listener.
 */
package com.selbenor;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.zenmevel.user.R;
import com.session.utils.LngUtils;
import com.utils.Utils;

public final class CancelReasonInputDialog {

    public interface Listener {
        void onReasonSubmitted(String reason);
    }

    public static void show(Activity activity, String title, Listener listener) {
        // Returns without showing anything for a null or finishing activity.
        if (activity == null || activity.isFinishing()) {
            return;
        }

        View content = LayoutInflater.from(activity).inflate(R.layout.dialog_cancel_reason_input, null, false);
        TextView titleView = content.findViewById(R.id.cancelReasonTitle);
        TextView connectorView = content.findViewById(R.id.cancelReasonHelper);
        TextView errorView = content.findViewById(R.id.cancelReasonError);
        TextView cancelView = content.findViewById(R.id.cancelReasonBack);
        TextView sendView = content.findViewById(R.id.cancelReasonSend);
        EditText inputView = content.findViewById(R.id.cancelReasonInput);
        ImageView closeView = content.findViewById(R.id.cancelReasonClose);

        // Only the title accepts caller text. The other strings pass null and rely on the
        // translated label or the built-in fallback.
        titleView.setText(resolveLabel(title, "LBL_CANCEL_TRIP", "إلغاء الطلب"));
        connectorView.setText(resolveLabel(null, "LBL_ENTER_REASON", "اكتب سبب الإلغاء"));
        inputView.setHint(resolveLabel(null, "LBL_ENTER_REASON", "اكتب سبب الإلغاء"));
        cancelView.setText(resolveLabel(null, "LBL_CANCEL_TXT", "رجوع"));
        sendView.setText(resolveLabel(null, "LBL_SUBMIT_TXT", "إرسال"));

        // The dialog is cancelable, so back presses and outside taps also close it without going
        // through closeClick.
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setView(content)
                .setCancelable(true)
                .create();

        View.OnClickListener closeClick = v -> {
            hideKeyboard(activity, inputView);
            dialog.dismiss();
        };
        closeView.setOnClickListener(closeClick);
        cancelView.setOnClickListener(closeClick);

        sendView.setOnClickListener(v -> {
            // A whitespace-only entry trims to empty and is rejected like a blank one.
            String reason = inputView.getText() == null ? "" : inputView.getText().toString().trim();
            if (!Utils.checkText(reason)) {
                errorView.setText(resolveLabel(null, "LBL_ENTER_REQUIRED_FIELDS", "سبب الإلغاء مطلوب"));
                errorView.setVisibility(View.VISIBLE);
                inputView.requestFocus();
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.showSoftInput(inputView, InputMethodManager.SHOW_IMPLICIT);
                }
                return;
            }
            errorView.setVisibility(View.GONE);
            hideKeyboard(activity, inputView);
            // Dismisses before calling the listener, so the listener runs while the dialog is
            // closing. The listener must be non-null by this point.
            dialog.dismiss();
            listener.onReasonSubmitted(reason);
        });

        inputView.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                errorView.setVisibility(View.GONE);
            }
        });

        dialog.setOnShowListener(d -> {
            Window window = dialog.getWindow();
            if (window != null) {
                // The window background is made transparent so the layout's own shape shows. The
                // window is then set to full width and wrapped height, with a 0.62 dim behind it.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.WRAP_CONTENT);
                window.setDimAmount(0.62f);
            }
        });
        dialog.show();
    }

    // Uses the explicit text, else the translated label, else the fallback
    public static String resolveLabel(String explicitTitle, String key, String fallback) {
        if (Utils.checkText(explicitTitle)) {
            return explicitTitle;
        }

        String value = LngUtils.getLblVal(key);
        // A lookup that returns the key itself is treated as missing. For example, LBL_SUBMIT_TXT
        // coming back unchanged falls through to the fallback.
        if (Utils.checkText(value) && !key.equals(value)) {
            return value;
        }

        return fallback;
    }

    public static void hideKeyboard(Activity activity, View target) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Uses the target's window token, so this has an effect only while the view is
            // attached to a window.
            imm.hideSoftInputFromWindow(target.getWindowToken(), 0);
        }
    }
}
