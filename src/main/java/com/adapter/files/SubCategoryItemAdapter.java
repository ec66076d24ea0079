/*
 * Shows delivery subcategories as cards in a RecyclerView and, in delivery mode, moves a pulsing
 * highlight back and forth between the first motorized and the first non-motorized card. In
 * delivery mode the constructor puts motorized items first, and binding shows fixed fallback
 * images and localized labels. Otherwise each card shows its own image and text. A main-thread
 * Handler reposts autoScrollRunnable every 3000 ms while autoScrolling is true: attaching the
 * adapter starts it, the list leaving the window pauses it, and a click or adapter detach stops
 * it. ViewHolder owns the highlight animation, which bind and attach apply and recycle or detach
 * clear.
 */
package com.adapter.files;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmevel.user.R;
import com.zenmevel.user.databinding.ItemIconLayoutBinding;
import com.model.DeliveryIconDetails;
import com.session.utils.LngUtils;
import com.utils.LoadImageGlide;

import java.util.ArrayList;
import java.util.HashMap;

public class SubCategoryItemAdapter extends RecyclerView.Adapter<SubCategoryItemAdapter.ViewHolder> {

    public final SubCategoryClickListener clickListener;
    /**
     * In delivery mode this is a new list reordered by the constructor; otherwise it is the
     * caller's list itself, which getItemCount and binding read directly.
     */
    public final ArrayList<DeliveryIconDetails.SubCatData> items;

    public final boolean deliveryModeEnabled;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Gates both the runnable and the window-attach restart; only onAttachedToRecyclerView sets it
     * true, in delivery mode, and stopAutoScroll sets it false.
     */
    public boolean autoScrolling = false;
    /**
     * Index of the highlighted card; it affects highlighting only when deliveryModeEnabled is
     * true.
     */
    public int selectedPosition = 0;

    @Nullable
    public RecyclerView recyclerView;

    // Alternates the highlighted card between motorized and non-motorized options.
    public final Runnable autoScrollRunnable = new Runnable() {
        @Override
        public void run() {
            // Returning without reposting ends the loop; it restarts from
            // onAttachedToRecyclerView or when the list view is attached to the window again.
            if (!autoScrolling || items.size() < 2) {
                return;
            }

            RecyclerView rv = recyclerView;
            if (rv == null || !rv.isAttachedToWindow()) {
                return;
            }
            // Item changes are not allowed during a layout pass, so this step is retried after 250
            // ms without moving the highlight.
            if (rv.isComputingLayout()) {
                handler.postDelayed(this, 250);
                return;
            }

            // The old index is kept so that both the card losing the highlight and the card
            // gaining it rebind. With the reordered list [motorbike, car, van], index 0 is
            // motorized, so the next index is findFirstNonMotorizedIndex() = 1, and from 1 it goes
            // back to 0; index 2 is never picked.
            final int oldPosition = selectedPosition;
            selectedPosition = isMotorized(items.get(selectedPosition))
                    ? findFirstNonMotorizedIndex()
                    : findFirstMotorizedIndex();

            notifyItemChanged(oldPosition);
            notifyItemChanged(selectedPosition);

            // Reposting from inside run keeps a single self-rescheduling chain, with one step
            // every 3 s.
            handler.postDelayed(this, 3000);
        }
    };

    /**
     * Registered on the list view itself, so the cycle pauses while the list is off the window and
     * resumes when it returns.
     */
    private final View.OnAttachStateChangeListener attachListener = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(@NonNull View v) {
            if (autoScrolling) {
                // Removing first keeps at most one callback pending, and a restart always waits a
                // full 3 s.
                handler.removeCallbacks(autoScrollRunnable);
                handler.postDelayed(autoScrollRunnable, 3000);
            }
        }

        @Override
        public void onViewDetachedFromWindow(@NonNull View v) {
            handler.removeCallbacks(autoScrollRunnable);
        }
    };

    public SubCategoryItemAdapter(ArrayList<DeliveryIconDetails.SubCatData> items, SubCategoryClickListener clickListener,
                                  boolean deliveryModeEnabled) {
        this.clickListener = clickListener;
        this.deliveryModeEnabled = deliveryModeEnabled;
        // The two passes keep each group's original order, so [car, motorbike, van] becomes
        // [motorbike, car, van].
        if (deliveryModeEnabled) {
            this.items = new ArrayList<>();
            for (DeliveryIconDetails.SubCatData item : items) {
                if (isMotorized(item)) {
                    this.items.add(item);
                }
            }
            for (DeliveryIconDetails.SubCatData item : items) {
                if (!isMotorized(item)) {
                    this.items.add(item);
                }
            }
        } else {
            this.items = items;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemIconLayoutBinding binding = ItemIconLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DeliveryIconDetails.SubCatData categoryItem = items.get(position);

        holder.binding.boxTitleTxt.setText(categoryItem.getvSubCategory());
        holder.binding.boxDescTxt.setText(categoryItem.gettSubCategoryDesc());

        // Delivery mode replaces the item's title and description with label text looked up by
        // key. The image still comes from the item's URL when it has one, with a mode-specific
        // drawable as fallback.
        if (deliveryModeEnabled && isMotorized(categoryItem)) {
            loadImage(holder, categoryItem, R.drawable.dora_delivery_emoped);
            holder.binding.serviceIcon.setImageResource(R.drawable.dd_delivery_bolt_icon_color);
            holder.binding.serviceIcon.setVisibility(View.VISIBLE);
            holder.binding.boxTitleTxt.setText(LngUtils.getLblVal("LBL_DORA_DELIVERY_BY_MOTORBIKE"));
            holder.binding.boxDescTxt.setText(LngUtils.getLblVal("LBL_DORA_LIGHT_FAST_ORDERS"));
        } else if (deliveryModeEnabled) {
            loadImage(holder, categoryItem, R.drawable.dora_delivery_evan);
            holder.binding.serviceIcon.setImageResource(R.drawable.dd_delivery_parcel_icon_color);
            holder.binding.serviceIcon.setVisibility(View.VISIBLE);
            holder.binding.boxTitleTxt.setText(LngUtils.getLblVal("LBL_DORA_DELIVERY_BY_CAR"));
            holder.binding.boxDescTxt.setText(LngUtils.getLblVal("LBL_DORA_LARGE_PARCELS_ORDERS"));
        } else {
            holder.binding.serviceIcon.setVisibility(View.GONE);
            new LoadImageGlide.builder(holder.itemView.getContext(), LoadImageGlide.bind(categoryItem.getvImage()), holder.binding.boxImage)
                    .setErrorImagePath(R.drawable.ic_circle_image_bg)
                    .setPlaceholderImagePath(R.drawable.ic_circle_image_bg).build();
        }

        // Outside delivery mode no card is highlighted, whatever selectedPosition holds.
        boolean isSelected = deliveryModeEnabled && position == selectedPosition;
        holder.binding.linearlayout.setBackgroundResource(isSelected
                ? R.drawable.dd_delivery_choice_card_glow : R.drawable.dd_delivery_choice_card);
        // setHighlighted clears any running animation first, so rebinding a reused holder does not
        // stack animators.
        holder.setHighlighted(isSelected);

        // The lambda captures the position at bind time, not the holder's current adapter
        // position.
        holder.binding.linearlayout.setOnClickListener(view -> onItemClicked(position, categoryItem, view));
    }

    public final void onItemClicked(int position, DeliveryIconDetails.SubCatData item, View view) {
        // A click ends the cycle; autoScrolling becomes true again only through
        // onAttachedToRecyclerView.
        stopAutoScroll();
        clickListener.onItemSubCategoryClick(position, item.geteDeliveryType(), item.getDataMap());
    }

    @Override
    public void onViewAttachedToWindow(@NonNull ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // The animation was cancelled on detach, so a holder coming back on screen needs its
        // highlight restarted here.
        holder.setHighlighted(deliveryModeEnabled && holder.getBindingAdapterPosition() == selectedPosition);
    }

    @Override
    public void onViewRecycled(@NonNull ViewHolder holder) {
        holder.clearHighlight();
        super.onViewRecycled(holder);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull ViewHolder holder) {
        holder.clearHighlight();
        super.onViewDetachedFromWindow(holder);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
        recyclerView.addOnAttachStateChangeListener(attachListener);
        if (deliveryModeEnabled) {
            autoScrolling = true;
            // The cycle starts on the first motorized card, which after reordering is index 0
            // whenever one exists.
            selectedPosition = findFirstMotorizedIndex();
            handler.removeCallbacks(autoScrollRunnable);
            handler.postDelayed(autoScrollRunnable, 3000);
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        // Stopping before the field is nulled lets stopScroll still reach the list.
        stopAutoScroll();
        recyclerView.removeOnAttachStateChangeListener(attachListener);
        this.recyclerView = null;
        super.onDetachedFromRecyclerView(recyclerView);
    }

    public final void stopAutoScroll() {
        autoScrolling = false;
        handler.removeCallbacks(autoScrollRunnable);
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null) {
            // Also halts any fling or smooth scroll that is in progress.
            recyclerView.stopScroll();
        }
    }

    public final int findFirstNonMotorizedIndex() {
        for (int i = 0; i < items.size(); i++) {
            if (!isMotorized(items.get(i))) {
                return i;
            }
        }
        // Returns 0 when every item is motorized or the list is empty, so the runnable then moves
        // the highlight to index 0.
        return 0;
    }

    public final int findFirstMotorizedIndex() {
        for (int i = 0; i < items.size(); i++) {
            if (isMotorized(items.get(i))) {
                return i;
            }
        }
        // With no motorized item this gives the first non-motorized index, which is 0 for a
        // non-empty list.
        return findFirstNonMotorizedIndex();
    }

    public final boolean isMotorized(DeliveryIconDetails.SubCatData item) {
        // Joins category type, delivery type and subcategory name with spaces, treating null as
        // empty, then lowercases the text. For example, a subcategory of "Motorbike" contributes
        // "motorbike", which matches "motor"; the two other substrings are given as Unicode
        // escapes.
        String searchText = ((item.geteCatType() == null ? "" : item.geteCatType()) + " "
                + (item.geteDeliveryType() == null ? "" : item.geteDeliveryType()) + " "
                + (item.getvSubCategory() == null ? "" : item.getvSubCategory())).toLowerCase();
        return searchText.contains("motor")
                || searchText.contains("\u062f\u0631\u0627\u062c\u0629")
                || searchText.contains("\u0633\u0643\u0648\u062a\u0631");
    }

    public final void loadImage(@NonNull ViewHolder holder, @NonNull DeliveryIconDetails.SubCatData item, int fallbackResId) {
        // A null or blank URL skips Glide and shows the fallback drawable directly.
        if (item.getvImage() == null || item.getvImage().trim().isEmpty()) {
            holder.binding.boxImage.setImageResource(fallbackResId);
            return;
        }
        new LoadImageGlide.builder(holder.itemView.getContext(), LoadImageGlide.bind(item.getvImage()), holder.binding.boxImage)
                .setPlaceholderImagePath(fallbackResId)
                .setErrorImagePath(fallbackResId)
                .build();
    }

    public interface SubCategoryClickListener {
        /**
         * Receives the bound position, the item's delivery type and its data map.
         */
        void onItemSubCategoryClick(int position, String deliveryType, HashMap<String, String> dataMap);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ItemIconLayoutBinding binding;
        @Nullable
        public AnimatorSet animatorSet;

        public ViewHolder(ItemIconLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void setHighlighted(boolean highlighted) {
            clearHighlight();
            if (!highlighted) {
                return;
            }

            // Card elevation is set in pixels, so 12 dp is density times 12; at density 2 that is
            // 24 px.
            float density = binding.choiceCard.getResources().getDisplayMetrics().density;
            binding.choiceCard.setCardElevation(density * 12f);

            ObjectAnimator containerScaleX = ObjectAnimator.ofFloat(binding.linearlayout, View.SCALE_X, 1f, 1.018f, 1f);
            ObjectAnimator containerScaleY = ObjectAnimator.ofFloat(binding.linearlayout, View.SCALE_Y, 1f, 1.018f, 1f);
            ObjectAnimator containerAlpha = ObjectAnimator.ofFloat(binding.linearlayout, View.ALPHA, 0.9f, 1f, 0.9f);
            ObjectAnimator iconPulseX = ObjectAnimator.ofFloat(binding.serviceIcon, View.SCALE_X, 1f, 1.1f, 1f);
            ObjectAnimator iconPulseY = ObjectAnimator.ofFloat(binding.serviceIcon, View.SCALE_Y, 1f, 1.1f, 1f);
            // Every animator repeats indefinitely, so the pulse runs until clearHighlight cancels
            // it.
            containerScaleX.setRepeatCount(ObjectAnimator.INFINITE);
            containerScaleY.setRepeatCount(ObjectAnimator.INFINITE);
            containerAlpha.setRepeatCount(ObjectAnimator.INFINITE);
            iconPulseX.setRepeatCount(ObjectAnimator.INFINITE);
            iconPulseY.setRepeatCount(ObjectAnimator.INFINITE);

            animatorSet = new AnimatorSet();
            // The 1050 ms duration applies to each child. The card scales 1 to 1.018 to 1 and its
            // alpha goes 0.9 to 1 to 0.9, while the icon scales up to 1.1.
            animatorSet.setDuration(1050);
            animatorSet.playTogether(containerScaleX, containerScaleY, containerAlpha, iconPulseX, iconPulseY);
            animatorSet.start();
        }

        public final void clearHighlight() {
            if (animatorSet != null) {
                // Cancelling leaves the properties at their current values, so they are reset
                // explicitly below.
                animatorSet.cancel();
                animatorSet = null;
            }
            binding.serviceIcon.setScaleX(1f);
            binding.serviceIcon.setScaleY(1f);
            binding.linearlayout.setScaleX(1f);
            binding.linearlayout.setScaleY(1f);
            binding.linearlayout.setAlpha(1f);
            float density = binding.choiceCard.getResources().getDisplayMetrics().density;
            // Restores the resting 5 dp elevation that setHighlighted raised to 12 dp.
            binding.choiceCard.setCardElevation(density * 5f);
        }
    }
}
