/*
 * Chips are built in code, not from a layout, and styled in onBindViewHolder from each model's
 * title, icon and selected flag. The adapter never changes a selection itself: a tap only hands
 * the model to the listener. A new selection shows once updatelist is called with the list again.
 */
package com.adapter.files;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.model.TransactionTypesModel;
import com.utils.Utils;
import com.view.MTextView;
import com.zenmevel.user.R;
import com.zenvitor.files.GeneralFunctions;

import java.util.ArrayList;

/**
 * The wallet's transaction filters (all, credit, debit) as chips; the chosen one is highlighted and
 * a tap goes to the listener.
 */
public class RecentTransactionsTypeRecycleAdapter extends RecyclerView.Adapter<RecentTransactionsTypeRecycleAdapter.ViewHolder> {

    public interface OnTypeClickList {
        void onTypeClick(TransactionTypesModel model);
    }

    private final Context context;
    private final GeneralFunctions generalFunc;
    private ArrayList<TransactionTypesModel> list;
    private OnTypeClickList listener;

    public RecentTransactionsTypeRecycleAdapter(Context context, GeneralFunctions generalFunc, ArrayList<TransactionTypesModel> list) {
        this.context = context;
        this.generalFunc = generalFunc;
        this.list = list;
    }

    public void setOnItemClickList(OnTypeClickList listener) {
        this.listener = listener;
    }

    /**
     * Replaces the list and redraws every chip, which is how a changed selected flag becomes
     * visible.
     */
    public void updatelist(ArrayList<TransactionTypesModel> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MTextView chip = new MTextView(context);
        int pad = Utils.dpToPx(10, context);
        // The padding is pad across and half of pad up and down; for example, if dpToPx returns
        // 30, the padding is 30 px and 15 px.
        chip.setPadding(pad, pad / 2, pad, pad / 2);
        chip.setCompoundDrawablePadding(pad / 2);
        return new ViewHolder(chip);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TransactionTypesModel model = list.get(position);
        holder.chip.setText(model.getTitle());
        holder.chip.setCompoundDrawablesRelativeWithIntrinsicBounds(model.getIconRes(), 0, 0, 0);
        // Unselected chips get colour 0, which is fully transparent, with black text; the selected
        // chip gets the theme colour with white text.
        holder.chip.setBackgroundColor(model.isSelected() ? ContextCompat.getColor(context, R.color.appThemeColor_1) : 0);
        holder.chip.setTextColor(ContextCompat.getColor(context, model.isSelected() ? R.color.white : R.color.black));
        // The model is captured per bind, so a recycled chip reports the model it shows now.
        // Without a listener, taps do nothing.
        holder.chip.setOnClickListener(v -> {
            if (listener != null) {
                listener.onTypeClick(model);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final MTextView chip;

        ViewHolder(MTextView chip) {
            super(chip);
            this.chip = chip;
        }
    }
}
