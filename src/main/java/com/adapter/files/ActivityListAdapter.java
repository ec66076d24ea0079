/*
 * Binds a list of trip records, each a string map, into a RecyclerView, with an optional footer
 * row after the last record for a progress view. The first record is drawn as a highlighted card
 * with a wide map image and a stroked border. Later records show a small service image and a
 * separator instead. Taps on the card and on the action texts go to an optional listener as an
 * action name plus the record's map. addFooterView and removeFooterView switch the footer on and
 * off, and they can only reach its progress view after onBindViewHolder has captured the footer
 * holder.
 */
package com.adapter.files;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmevel.user.R;
import com.zenmevel.user.databinding.FooterListBinding;
import com.zenmevel.user.databinding.ItemActivityListBinding;
import com.session.utils.LngUtils;
import com.utils.LoadImage;
import com.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

public class ActivityListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes from getItemViewType; onCreateViewHolder inflates the footer layout only for
     * TYPE_FOOTER and a trip row for any other value.
     */
    public static final int TYPE_ITEM = 1;
    public static final int TYPE_FOOTER = 2;

    /**
     * Stored by reference, so changes made by the caller show up only after a notify call.
     */
    public final ArrayList<HashMap<String, String>> items;
    public final Context context;
    /**
     * While true, one extra row after the last record is counted and typed as the footer.
     */
    public boolean hasFooter = false;
    /**
     * Set only when onBindViewHolder binds a footer row, and null until then, so removeFooterView
     * does nothing before that.
     */
    public FooterViewHolder footerHolder;

    /**
     * Pixel sizes resolved once here and reused on every bind.
     */
    public final int screenWidth;
    public final int itemPadding;
    public final int gap;
    public final int vehicleImageSize;

    @Nullable
    public final OnItemClickListener listener;

    public ActivityListAdapter(@NonNull Context context,
                               @NonNull ArrayList<HashMap<String, String>> items,
                               @Nullable OnItemClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;

        // The first card's image is screenWidth minus gap wide and half that tall.
        this.screenWidth = (int) Utils.getScreenPixelWidth(context);
        this.itemPadding = (int) context.getResources().getDimension(R.dimen._11sdp);
        this.gap = (int) context.getResources().getDimension(R.dimen._50sdp);
        this.vehicleImageSize = (int) context.getResources().getDimension(R.dimen._60sdp);
    }

    /**
     * Rebinds the whole list with the footer counted. If a footer holder was bound earlier, its
     * progress view is shown at once; otherwise this method changes nothing in the footer itself.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void addFooterView() {
        hasFooter = true;
        notifyDataSetChanged();
        if (footerHolder != null) {
            FooterViewHolder.getBinding(footerHolder).progressContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * This only takes effect once a footer holder exists. The footer's progress view is hidden and,
     * when the footer was shown, the change is notified so that the row is removed from the list.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void removeFooterView() {
        if (footerHolder != null) {
            boolean footerShown = hasFooter;
            hasFooter = false;
            FooterViewHolder.getBinding(footerHolder).progressContainer.setVisibility(View.GONE);
            if (footerShown) {
                notifyDataSetChanged();
            }
        }
    }

    /**
     * The footer slot is the index just past the last record, e.g. 5 for a list of 5. This method
     * does not check hasFooter by itself.
     */
    public final boolean isFooterPosition(int position) {
        return position == items.size();
    }

    /**
     * Sends a card tap as the ShowDetail action. The view argument is not used, and nothing
     * happens without a listener.
     */
    public final void onShowDetailClick(HashMap<String, String> tripData, View v) {
        if (listener != null) {
            listener.onItemClickList("ShowDetail", tripData);
        }
    }

    /**
     * Sends the ReSchedule action for this record when a listener is set.
     */
    public final void onReScheduleClick(HashMap<String, String> tripData, View v) {
        if (listener != null) {
            listener.onItemClickList("ReSchedule", tripData);
        }
    }

    /**
     * Sends the CancelBooking action for this record when a listener is set.
     */
    public final void onCancelBookingClick(HashMap<String, String> tripData, View v) {
        if (listener != null) {
            listener.onItemClickList("CancelBooking", tripData);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Trip rows get the full bind. Any other holder can only be the footer, and it is kept so
        // that the footer methods can reach it.
        if (holder instanceof ViewHolder itemHolder) {
            final HashMap<String, String> tripData = items.get(position);
            // Used in place of the image URL when a record has no usable one.
            final String defaultImage = "Temp";

            ViewHolder.getBinding(itemHolder).destAddressTxt.setText(tripData.get("tLocation"));
            ViewHolder.getBinding(itemHolder).dateTxt.setText(tripData.get("tDisplayDateTime"));

            // The fare is hidden whenever either action will show, so a row shows a fare or
            // actions but never both. If a record lacks either key, get returns null and this line
            // throws.
            if (tripData.get("showReScheduleBtn").equalsIgnoreCase("Yes") || tripData.get("showCancelBookingBtn").equalsIgnoreCase("Yes")) {
                ViewHolder.getBinding(itemHolder).totalVTxt.setVisibility(View.GONE);
            } else {
                ViewHolder.getBinding(itemHolder).totalVTxt.setVisibility(View.VISIBLE);
                ViewHolder.getBinding(itemHolder).totalVTxt.setText(String.valueOf(tripData.get("iFareNew")));
            }

            // Only canceled records show the status text, which is prefixed with a dash.
            if (tripData.get("iActive").equalsIgnoreCase("Canceled")) {
                ViewHolder.getBinding(itemHolder).statusTxt.setText(" - " + tripData.get("iActiveDisplay"));
                ViewHolder.getBinding(itemHolder).statusTxt.setVisibility(View.VISIBLE);
            } else {
                ViewHolder.getBinding(itemHolder).statusTxt.setVisibility(View.GONE);
            }

            // Only position 0 gets the highlighted card style.
            if (position == 0) {
                String vMapImage = tripData.get("vMapImage");
                String mainImgUrl = Utils.checkText(vMapImage) ? vMapImage : defaultImage;

                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ViewHolder.getBinding(itemHolder).lastTripImg.getLayoutParams();

                // Example: a 1080 px screen and a 150 px gap give a 930 by 465 image.
                int imageWidth = screenWidth - (gap);
                int imageHeight = imageWidth / 2;
                params.width = imageWidth;
                params.height = imageHeight;
                ViewHolder.getBinding(itemHolder).lastTripImg.setLayoutParams(params);

                // The resize URL is requested at the same pixel size that the view was just given,
                // so the fetched image matches the layout.
                new LoadImage.builder(LoadImage.bind(Utils.getResizeImgURL(context, mainImgUrl, imageWidth, imageHeight)), ViewHolder.getBinding(itemHolder).lastTripImg).build();
                ViewHolder.getBinding(itemHolder).lastTripImg.setVisibility(View.VISIBLE);
                ViewHolder.getBinding(itemHolder).vehicleTypeImg.setVisibility(View.GONE);
                ViewHolder.getBinding(itemHolder).separatedLine.setVisibility(View.GONE);

                // The background is cast to GradientDrawable. If there is none, the rounded
                // drawable is installed so the stroke below has a target.
                GradientDrawable background = (GradientDrawable) ViewHolder.getBinding(itemHolder).itemArea.getBackground();
                if (background == null) {
                    background = (GradientDrawable) ContextCompat.getDrawable(context, R.drawable.rectangle_radius_15dp_line_1dp);
                    ViewHolder.getBinding(itemHolder).itemArea.setBackground(background);
                }

                // A 1 dp gray border is applied again on every bind of the first card.
                int strokeWidth = Utils.dipToPixels(context, 1.0F);
                int strokeColor = ContextCompat.getColor(holder.itemView.getContext(), R.color.grayBorder_E6);
                background.setStroke(strokeWidth, strokeColor);
            } else {

                // Later rows drop the card background and margins and keep only top padding, which
                // resets whatever a reused view carried.
                ViewHolder.getBinding(itemHolder).itemArea.setBackground(null);
                ViewHolder.getBinding(itemHolder).itemArea.setPadding(0, itemPadding, 0, 0);
                ViewGroup.MarginLayoutParams margins = (LinearLayout.LayoutParams) ViewHolder.getBinding(itemHolder).itemArea.getLayoutParams();
                margins.setMargins(0, 0, 0, 0);
                ViewHolder.getBinding(itemHolder).itemArea.setLayoutParams(margins);

                ViewHolder.getBinding(itemHolder).lastTripImg.setVisibility(View.GONE);
                ViewHolder.getBinding(itemHolder).vehicleTypeImg.setVisibility(View.VISIBLE);
                ViewHolder.getBinding(itemHolder).separatedLine.setVisibility(View.VISIBLE);

                String vServiceImage = tripData.get("vServiceImage");
                String vehicleImageUrl = Utils.checkText(vServiceImage) ? vServiceImage : defaultImage;
                new LoadImage.builder(LoadImage.bind(Utils.getResizeImgURL(context, vehicleImageUrl, vehicleImageSize, vehicleImageSize)), ViewHolder.getBinding(itemHolder).vehicleTypeImg)
                        .build();
            }
            // Every listener is set or cleared on each bind because row views are reused. Without
            // clearing, a reused row could still fire the action of the record it showed before.
            if (tripData.get("eShowHistory").equalsIgnoreCase("Yes")) {
                ViewHolder.getBinding(itemHolder).itemArea.setOnClickListener(v -> onShowDetailClick(tripData, v));
            } else {
                ViewHolder.getBinding(itemHolder).itemArea.setOnClickListener(null);
            }

            if (tripData.get("showReScheduleBtn").equalsIgnoreCase("Yes")) {
                ViewHolder.getBinding(itemHolder).rescheduleTxt.setVisibility(View.VISIBLE);
                ViewHolder.getBinding(itemHolder).rescheduleTxt.setOnClickListener(v -> onReScheduleClick(tripData, v));
                // The label text is looked up by key on each bind.
                ViewHolder.getBinding(itemHolder).rescheduleTxt.setText(LngUtils.getLblVal("LBL_RESCHEDULE"));
            } else {
                ViewHolder.getBinding(itemHolder).rescheduleTxt.setVisibility(View.GONE);
                ViewHolder.getBinding(itemHolder).rescheduleTxt.setOnClickListener(null);
            }

            if (tripData.get("showCancelBookingBtn").equalsIgnoreCase("Yes")) {
                ViewHolder.getBinding(itemHolder).cancelTxt.setVisibility(View.VISIBLE);
                ViewHolder.getBinding(itemHolder).cancelTxt.setOnClickListener(v -> onCancelBookingClick(tripData, v));
                ViewHolder.getBinding(itemHolder).cancelTxt.setText(LngUtils.getLblVal("LBL_CANCEL_BOOKING"));
            } else {
                ViewHolder.getBinding(itemHolder).cancelTxt.setVisibility(View.GONE);
                ViewHolder.getBinding(itemHolder).cancelTxt.setOnClickListener(null);
            }
        } else {
            footerHolder = (FooterViewHolder) holder;
        }
    }

    @Override
    public int getItemCount() {
        // The footer adds one row, e.g. 5 records give 6 rows with the footer and 5 without.
        return hasFooter ? items.size() + 1 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The footer type is returned only for the slot just past the last record, and only while
        // hasFooter is set.
        return isFooterPosition(position) && hasFooter ? TYPE_FOOTER : TYPE_ITEM;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            return new FooterViewHolder(FooterListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
        return new ViewHolder(ItemActivityListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    /**
     * Receives the action name, which is ShowDetail, ReSchedule or CancelBooking, together with
     * the tapped record's map.
     */
    public interface OnItemClickListener {
        void onItemClickList(String action, HashMap<String, String> tripData);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ItemActivityListBinding itemBinding;

        public ViewHolder(ItemActivityListBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }

        /**
         * Static accessor that onBindViewHolder uses to reach every row view.
         */
        public static ItemActivityListBinding getBinding(ViewHolder holder) {
            return holder.itemBinding;
        }
    }

    public static class FooterViewHolder extends RecyclerView.ViewHolder {
        public final FooterListBinding footerBinding;

        public FooterViewHolder(FooterListBinding footerBinding) {
            super(footerBinding.getRoot());
            this.footerBinding = footerBinding;
        }

        /**
         * Static accessor that the footer methods use to reach the progress container.
         */
        public static FooterListBinding getBinding(FooterViewHolder holder) {
            return holder.footerBinding;
        }
    }

}
