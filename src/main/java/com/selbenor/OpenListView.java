package com.selbenor;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * A picker dialog over a list of maps: each row shows the map's value under the given key, the
 * selected row is checked, and a tap hands the row's position to the listener.
 */
public class OpenListView {

    public enum OpenDirection {
        CENTER
    }

    public interface OnItemClickList {
        void onItemClick(int position);
    }

    /** The picker on screen, if any. */
    public static AlertDialog mListDialog;

    /** Set by a caller while it asks the user to confirm a change made in the picker. */
    public static boolean showCartAlert = false;

    public final Context mContext;
    public final String title;
    public final ArrayList<HashMap<String, String>> list;
    public final OpenDirection direction;
    public final boolean cancelable;
    public final OnItemClickList listener;
    public final boolean showSubTitle;
    public final String subTitle;
    public final boolean keepOpenOnSelect;

    public OpenListView(Context context, String title, ArrayList<HashMap<String, String>> list, OpenDirection direction,
                        boolean cancelable, OnItemClickList listener, boolean showSubTitle, String subTitle,
                        boolean keepOpenOnSelect) {
        this.mContext = context;
        this.title = title;
        this.list = list;
        this.direction = direction;
        this.cancelable = cancelable;
        this.listener = listener;
        this.showSubTitle = showSubTitle;
        this.subTitle = subTitle;
        this.keepOpenOnSelect = keepOpenOnSelect;
    }

    public static OpenListView getInstance(Context context, String title, ArrayList<HashMap<String, String>> list,
                                           OpenDirection direction, boolean cancelable, OnItemClickList listener) {
        return new OpenListView(context, title, list, direction, cancelable, listener, false, "", false);
    }

    /**
     * With keepOpenOnSelect the picker stays on screen after a tap; the caller closes it through
     * mListDialog.
     */
    public static OpenListView getInstance(Context context, String title, ArrayList<HashMap<String, String>> list,
                                           OpenDirection direction, boolean cancelable, OnItemClickList listener,
                                           boolean showSubTitle, String subTitle, boolean keepOpenOnSelect) {
        return new OpenListView(context, title, list, direction, cancelable, listener, showSubTitle, subTitle, keepOpenOnSelect);
    }

    /**
     * Shows the picker with the row at selectedPos checked (none when it is -1); each row shows
     * the value of its map under key.
     */
    public void show(int selectedPos, String key) {
        String[] items = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            String value = list.get(i).get(key);
            items[i] = value == null ? "" : value;
        }

        LinearLayout titleArea = new LinearLayout(mContext);
        titleArea.setOrientation(LinearLayout.VERTICAL);
        int padding = com.utils.Utils.dpToPx(20, mContext);
        titleArea.setPadding(padding, padding, padding, padding / 2);
        TextView titleTxt = new TextView(mContext);
        titleTxt.setText(title);
        titleTxt.setTextSize(18);
        titleArea.addView(titleTxt);
        if (showSubTitle) {
            TextView subTitleTxt = new TextView(mContext);
            subTitleTxt.setText(subTitle);
            titleArea.addView(subTitleTxt);
        }

        AlertDialog dialog = new AlertDialog.Builder(mContext)
                .setCustomTitle(titleArea)
                .setCancelable(cancelable)
                .setSingleChoiceItems(items, selectedPos, (dialogInterface, position) -> {
                    if (!keepOpenOnSelect) {
                        dialogInterface.dismiss();
                    }
                    listener.onItemClick(position);
                })
                .create();
        if (dialog.getWindow() != null && direction == OpenDirection.CENTER) {
            dialog.getWindow().setGravity(Gravity.CENTER);
        }
        dialog.setOnDismissListener(dialogInterface -> {
            if (mListDialog == dialog) {
                mListDialog = null;
            }
        });
        mListDialog = dialog;
        dialog.show();
    }
}
