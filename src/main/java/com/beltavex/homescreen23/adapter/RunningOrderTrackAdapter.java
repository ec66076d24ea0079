/*
 * Shows one row per ongoing order, read from the "imagesArr" array of a JSON layout object. The
 * constructor pulls that array out once, and getItemCount and onBindViewHolder both index into it.
 * Binding fills each row with the store name, service name and tracking status, and labels the
 * action button by whether a tracking URL is present. A button tap marks the row's JSON with an
 * "track" action and hands it, with the row position, to the listener supplied at construction.
 */
package com.beltavex.homescreen23.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.beltavex.UberXHomeActivity;
import com.zenmevel.user.databinding.Item25HomeOnGoingOrderItemBinding;
import com.zenvitor.files.GeneralFunctions;
import com.session.utils.LngUtils;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RunningOrderTrackAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final UberXHomeActivity activity;
    public GeneralFunctions generalFunc;
    /**
     * Stays null when the layout JSON has no "imagesArr" key, which makes the list empty.
     */
    @Nullable
    public JSONArray images;
    @Nullable
    public final RunningOrderTrackAdapter.OnClickListener listener;
    public final JSONObject layoutDetails;

    public RunningOrderTrackAdapter(@NonNull UberXHomeActivity activity, @NonNull JSONObject jsonObject, @NonNull RunningOrderTrackAdapter.OnClickListener listener) {
        this.activity = activity;
        this.layoutDetails = jsonObject;

        // The key check runs first so that images is set only when the array is present.
        if (jsonObject.has("imagesArr")) {
            this.images = activity.generalFunc.getJsonArray("imagesArr", jsonObject);
        }
        this.listener = listener;
    }


    @Override
    public int getItemCount() {
        // A null array counts as zero rows, so the list simply renders empty; an array of 3 orders
        // yields 3 rows.
        return images != null ? images.length() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Position always falls between 0 and images.length() - 1, because RecyclerView asks only
        // for positions below getItemCount.
        JSONObject item25HomeRunningOrderTrackBinding = activity.generalFunc.getJsonObject(images, position);
        JSONObject jsonObject = activity.generalFunc.getJsonObject("LayoutDetails", layoutDetails);
        // onCreateViewHolder only ever returns TrackViewHolder, so this check passes for every row
        // built here.
        if (holder instanceof TrackViewHolder) {
            TrackViewHolder viewHolder = (RunningOrderTrackAdapter.TrackViewHolder) holder;
            String vServiceName = activity.generalFunc.getJsonValueStr("vServiceName", item25HomeRunningOrderTrackBinding);
            String vStatus = activity.generalFunc.getJsonValueStr("vStatus", item25HomeRunningOrderTrackBinding);
            String iCurrentStatus = activity.generalFunc.getJsonValueStr("iCurrentStatus", item25HomeRunningOrderTrackBinding);
            String driverName = activity.generalFunc.getJsonValueStr("driverName", item25HomeRunningOrderTrackBinding);
            String fSubTotal = activity.generalFunc.getJsonValueStr("fSubTotal", item25HomeRunningOrderTrackBinding);
            String amount = activity.generalFunc.getJsonValueStr("fCurrencySubTotal", item25HomeRunningOrderTrackBinding);
            String vOrderNo = activity.generalFunc.getJsonValueStr("vOrderNo", item25HomeRunningOrderTrackBinding);
            String iOrderId = activity.generalFunc.getJsonValueStr("iOrderId", item25HomeRunningOrderTrackBinding);
            String trackingURL = activity.generalFunc.getJsonValueStr("tracking_url", item25HomeRunningOrderTrackBinding);
            String storeName = activity.generalFunc.getJsonValueStr("vCompany", item25HomeRunningOrderTrackBinding);
            String orderTrackStatus = activity.generalFunc.getJsonValueStr("vStatus_Track", item25HomeRunningOrderTrackBinding);
            TrackViewHolder.getBinding(viewHolder).tvStoreName.setText(storeName);
            TrackViewHolder.getBinding(viewHolder).tvOrderType.setText(vServiceName);
            TrackViewHolder.getBinding(viewHolder).tvDesc.setText(orderTrackStatus);
            // An empty tracking_url gives the "view" label and a non-empty one the "track" label;
            // the click path below is the same either way.
            if (!trackingURL.isEmpty()) {
                TrackViewHolder.getBinding(viewHolder).btnOrderAction.setText(LngUtils.getLblVal("LBL_TRACK_TXT"));
            }
            else {
                TrackViewHolder.getBinding(viewHolder).btnOrderAction.setText(LngUtils.getLblVal("LBL_VIEW"));
            }
            // The lambda captures this row's JSON and its bind-time position, so each click
            // reports the order the row was bound to.
            TrackViewHolder.getBinding(viewHolder).btnOrderAction.setOnClickListener(view -> handleTrackClick(item25HomeRunningOrderTrackBinding, position, view));
        }
    }

    /**
     * Writes action = "track" into the item whatever label the button showed. If the put throws,
     * the error is logged and the listener is not called. With no listener, nothing happens.
     */
    public final void handleTrackClick(JSONObject item, int position, View view) {
        if (listener != null) {
            try {
                item.put("action", "track");
            } catch (JSONException e) {
                Log.e("RunningOrderTrackAdapter", "Unable to track order", e);
                return;
            }
            listener.onOrderItemClick(position, item);
        }

    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
         // attachToParent is false because RecyclerView adds the row view to the parent itself.
         return new TrackViewHolder(Item25HomeOnGoingOrderItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public static class TrackViewHolder extends RecyclerView.ViewHolder {
        public final Item25HomeOnGoingOrderItemBinding binding;

        public TrackViewHolder(Item25HomeOnGoingOrderItemBinding item25HomeRunningOrderTrackBinding) {
            super(item25HomeRunningOrderTrackBinding.getRoot());
            binding = item25HomeRunningOrderTrackBinding;
        }

        /**
         * Static accessor used by onBindViewHolder to reach the row's view bindings.
         */
        public static Item25HomeOnGoingOrderItemBinding getBinding(TrackViewHolder viewHolder) {
            return viewHolder.binding;
        }
    }

    /**
     * Callback through which the hosting screen receives the tapped row's position and its JSON,
     * including the added "action" field.
     */
    public interface OnClickListener {
        void onOrderItemClick(int position, JSONObject item);
    }
}
