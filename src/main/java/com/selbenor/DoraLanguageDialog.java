/*
 * Shows a modal language picker and reports the user's choice back through a callback. The static
 * show method builds the dialog, fills its labels from LngUtils keys, and hands the language list
 * to LanguageAdapter. The adapter keeps every row in allItems and the visible subset in
 * filteredItems. Each row carries its index in the original list, so the selection survives
 * filtering: typing in the search box rebuilds filteredItems, tapping a row moves selectedIndex,
 * and the confirm button passes that original index to the callback before closing.
 */
package com.selbenor;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmevel.user.R;
import com.session.utils.LngUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public final class DoraLanguageDialog {

    /**
     * Receives the chosen language as its index in the list given to show, not as a position among
     * the filtered rows.
     */
    public interface OnLanguageConfirmed {
        void onConfirmed(int selectedPosition);
    }

    /**
     * selectedPosition is an index into languageList, and a negative value means no row starts
     * checked. The callback runs at most once, and only on confirm with a selection; closing or
     * cancelling never calls it.
     */
    public static void show(Context context, ArrayList<HashMap<String, String>> languageList, int selectedPosition,
                            OnLanguageConfirmed callback) {
        AppCompatDialog dialog = new AppCompatDialog(context);
        dialog.setContentView(R.layout.dialog_dora_language);
        dialog.setCancelable(true);

        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            WindowManager.LayoutParams params = window.getAttributes();
            // The window background is transparent, and the content behind the dialog is dimmed by
            // 0.42 on the zero-to-one dim scale.
            params.dimAmount = 0.42f;
            window.setAttributes(params);
        }

        RecyclerView languageList_rv = dialog.findViewById(R.id.languageList);
        EditText languageSearch_edt = dialog.findViewById(R.id.languageSearch);
        ImageView closeBtn = dialog.findViewById(R.id.closeLanguageDialog);
        TextView confirmLanguage_tv = dialog.findViewById(R.id.confirmLanguage);
        TextView languageDialogTitle_tv = dialog.findViewById(R.id.languageDialogTitle);
        TextView languageDialogSubtitle_tv = dialog.findViewById(R.id.languageDialogSubtitle);

        languageDialogTitle_tv.setText(LngUtils.getLblVal("LBL_DORA_SELECT_LANGUAGE"));
        languageDialogSubtitle_tv.setText(LngUtils.getLblVal("LBL_DORA_SELECT_LANGUAGE_SUBTITLE"));
        languageSearch_edt.setHint(LngUtils.getLblVal("LBL_DORA_SEARCH_LANGUAGE"));
        confirmLanguage_tv.setText(LngUtils.getLblVal("LBL_DORA_CONFIRM_LANGUAGE"));
        closeBtn.setContentDescription(LngUtils.getLblVal("LBL_DORA_CLOSE"));

        LanguageAdapter adapter = new LanguageAdapter(languageList, selectedPosition);
        languageList_rv.setLayoutManager(new LinearLayoutManager(context));
        languageList_rv.setAdapter(adapter);

        closeBtn.setOnClickListener(v -> dialog.dismiss());
        // A negative selection, meaning no row was ever picked, skips the callback, but the dialog
        // is dismissed either way. The index sent is the one last tapped, even if a search now
        // hides that row.
        confirmLanguage_tv.setOnClickListener(v -> {
            int selected = adapter.getSelectedIndex();
            if (selected >= 0) {
                callback.onConfirmed(selected);
            }
            dialog.dismiss();
        });

        languageSearch_edt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Each keystroke refilters from the full list, so deleting characters brings rows
                // back.
                adapter.filter(charSequence == null ? "" : charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        dialog.setOnShowListener(dialogInterface -> {
            Window dialogWindow = dialog.getWindow();
            if (dialogWindow != null) {
                // Sizes the window as a share of the screen once it is shown. For example, a 1080
                // by 2400 pixel display gives (int)993.6 = 993 wide and (int)1872.0 = 1872 high.
                int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.92f);
                int height = (int) (context.getResources().getDisplayMetrics().heightPixels * 0.78f);
                dialogWindow.setLayout(width, height);
            }
            // Brings the preselected row into view. The filter is still empty at this point, so
            // list index and row position match, and a negative selection clamps to the top.
            languageList_rv.scrollToPosition(Math.max(0, selectedPosition));
        });

        dialog.show();
    }

    /**
     * Turns the list of maps into rows. allItems is fixed after construction, while filteredItems
     * is what the RecyclerView shows, and every position argument refers to it. selectedIndex is
     * an original-list index compared against LanguageItem.index, never a row position.
     */
    public static final class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder> {
        public final List<LanguageItem> allItems = new ArrayList<>();
        public final List<LanguageItem> filteredItems = new ArrayList<>();
        public int selectedIndex;

        public LanguageAdapter(ArrayList<HashMap<String, String>> source, int selectedIndex) {
            this.selectedIndex = selectedIndex;
            for (int i = 0; i < source.size(); i++) {
                allItems.add(new LanguageItem(i, source.get(i)));
            }
            filteredItems.addAll(allItems);
        }

        public int getSelectedIndex() {
            return selectedIndex;
        }

        // Keeps items whose title or code contains the query; an empty query keeps all.
        public void filter(String value) {
            // Trims and lowercases with Locale.ROOT so matching does not depend on the device
            // language. For example, the query " EN" becomes "en", which matches the code "en-US"
            // and also the title "French".
            String query = value.trim().toLowerCase(Locale.ROOT);
            filteredItems.clear();
            for (LanguageItem item : allItems) {
                String title = getValueOrEmpty(item.data, "vTitle").toLowerCase(Locale.ROOT);
                String code = getValueOrEmpty(item.data, "vCode").toLowerCase(Locale.ROOT);
                if (query.isEmpty() || title.contains(query) || code.contains(query)) {
                    filteredItems.add(item);
                }
            }
            // The whole list is redrawn because rows may have been added or removed anywhere in
            // it.
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public LanguageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dora_language, parent, false);
            return new LanguageViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull LanguageViewHolder holder, int position) {
            LanguageItem item = filteredItems.get(position);
            String code = getValueOrEmpty(item.data, "vCode");
            String title = getValueOrEmpty(item.data, "vTitle");
            // Rows are checked by original index, so the check mark stays with its language under
            // any filter.
            boolean isSelected = item.index == selectedIndex;

            holder.codeView.setText(code);
            // Falls back to the code when the title is missing or empty.
            holder.titleView.setText(title.isEmpty() ? code : title);
            holder.selectionView.setText(isSelected ? "✓" : "");
            holder.selectionView.setBackgroundResource(isSelected
                    ? R.drawable.dora_language_checked
                    : R.drawable.dora_language_unchecked);
            holder.itemView.setBackgroundResource(isSelected
                    ? R.drawable.dora_language_item_selected
                    : R.drawable.dora_language_item_normal);
            // The listener is reattached on every bind so that it captures the item and holder
            // currently shown.
            holder.itemView.setOnClickListener(v -> onItemClick(item, holder, v));
        }

        @Override
        public int getItemCount() {
            return filteredItems.size();
        }

        /**
         * Moves the selection to the tapped item and redraws only the old and new rows. The old
         * row is looked up among the filtered rows and skipped when the filter hides it.
         */
        public final void onItemClick(LanguageItem item, LanguageViewHolder holder, View view) {
            int previousSelected = selectedIndex;
            selectedIndex = item.index;
            int previousPosition = findPosition(previousSelected);
            if (previousPosition != RecyclerView.NO_POSITION) {
                notifyItemChanged(previousPosition);
            }
            notifyItemChanged(holder.getBindingAdapterPosition());
        }

        /**
         * Linear scan that maps an original index to its filtered row position, or returns
         * NO_POSITION when that item is not shown.
         */
        public final int findPosition(int index) {
            for (int i = 0; i < filteredItems.size(); i++) {
                if (filteredItems.get(i).index == index) {
                    return i;
                }
            }
            return RecyclerView.NO_POSITION;
        }

        /**
         * Missing keys read as empty strings, so filtering and binding never handle null values.
         */
        public static String getValueOrEmpty(HashMap<String, String> map, String key) {
            String value = map.get(key);
            return value == null ? "" : value;
        }

        public static final class LanguageViewHolder extends RecyclerView.ViewHolder {
            public final TextView codeView;
            public final TextView titleView;
            public final TextView selectionView;

            public LanguageViewHolder(@NonNull View itemView) {
                super(itemView);
                codeView = itemView.findViewById(R.id.languageCode);
                titleView = itemView.findViewById(R.id.languageTitle);
                selectionView = itemView.findViewById(R.id.languageSelection);
            }
        }
    }

    /**
     * Pairs one language map with its position in the source list, which is the stable identity
     * used for selection.
     */
    public static final class LanguageItem {
        public final int index;
        public final HashMap<String, String> data;

        public LanguageItem(int index, HashMap<String, String> data) {
            this.index = index;
            this.data = data;
        }
    }
}
