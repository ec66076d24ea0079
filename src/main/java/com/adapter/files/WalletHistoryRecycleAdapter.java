/*
 * One list of maps backs two row types. Each index below list.size() is a transaction row, and
 * index list.size() is the loading footer while hasFooter is set, which is why getItemCount adds
 * one. addFooterView and removeFooterView flip the flag and redraw only when it changes, so a
 * second call in a row does nothing. The list is held by reference, so rows the caller appends
 * show after a notify.
 */
package com.adapter.files;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.view.MTextView;
import com.zenmevel.user.R;
import com.zenvitor.files.GeneralFunctions;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The wallet's transactions (the maps the wallet screen builds from getTransactionHistory), credits
 * and debits marked apart, with a loading footer while the next page loads.
 */
public class WalletHistoryRecycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These view types are chosen by position alone in getItemViewType and read back in
     * onCreateViewHolder.
     */
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_FOOTER = 2;

    private final Context context;
    private final ArrayList<HashMap<String, String>> list;
    private final GeneralFunctions generalFunc;
    private boolean hasFooter;

    public WalletHistoryRecycleAdapter(Context context, ArrayList<HashMap<String, String>> list, GeneralFunctions generalFunc, boolean hasFooter) {
        this.context = context;
        this.list = list;
        this.generalFunc = generalFunc;
        this.hasFooter = hasFooter;
    }

    public void addFooterView() {
        if (!hasFooter) {
            hasFooter = true;
            notifyDataSetChanged();
        }
    }

    public void removeFooterView() {
        if (hasFooter) {
            hasFooter = false;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // With hasFooter false, this position is never requested, because the count stops before
        // it.
        return position == list.size() ? TYPE_FOOTER : TYPE_ITEM;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_FOOTER ? R.layout.footer_list : R.layout.item_wallet_history;
        View view = LayoutInflater.from(context).inflate(layout, parent, false);
        // RecyclerView.ViewHolder is abstract, so the footer uses an empty anonymous subclass that
        // binds no data.
        return viewType == TYPE_FOOTER ? new RecyclerView.ViewHolder(view) {
        } : new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Footer rows have nothing to bind.
        if (!(holder instanceof ItemHolder)) {
            return;
        }
        ItemHolder item = (ItemHolder) holder;
        HashMap<String, String> data = list.get(position);
        // Any eType that is not "Credit" in some letter case, including a missing one, is styled
        // as a debit. For example, "CREDIT" gets the theme colour and the credit icon, while
        // "Debit" or null gets red and the debit icon.
        boolean credit = "Credit".equalsIgnoreCase(data.get("eType"));
        item.descTxt.setText(data.get("tDescriptionConverted"));
        item.dateTxt.setText(data.get("tDisplayDateTime"));
        item.amountTxt.setText(data.get("FormattediBalance"));
        item.amountTxt.setTextColor(ContextCompat.getColor(context, credit ? R.color.appThemeColor_1 : R.color.red));
        item.typeImg.setImageResource(credit ? R.drawable.ic_credit_new : R.drawable.ic_debit_new);
    }

    @Override
    public int getItemCount() {
        // For example, 20 transactions with the footer on make 21 rows, and the footer sits at
        // position 20.
        return list.size() + (hasFooter ? 1 : 0);
    }

    static class ItemHolder extends RecyclerView.ViewHolder {
        final MTextView descTxt, dateTxt, amountTxt;
        final ImageView typeImg;

        ItemHolder(View view) {
            super(view);
            descTxt = view.findViewById(R.id.descTxt);
            dateTxt = view.findViewById(R.id.dateTxt);
            amountTxt = view.findViewById(R.id.amountTxt);
            typeImg = view.findViewById(R.id.typeImg);
        }
    }
}
