/*
 * Shows coupon records, each a string map, as gift cards in a RecyclerView. Each card gets its
 * code, description, discount, remaining uses and expiry from map keys and localized labels, plus
 * a recipient name built from the session's user data. Each card's button goes through
 * handleCouponClick, which tells the listener either to remove the code now applied or to apply
 * the tapped one. A pulsing glow on each card starts on bind and on attach, and stops on detach
 * and on recycle, so a card that has left the screen keeps no running animator.
 */
package com.adapter.files;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmevel.user.databinding.ItemApplyCouponBinding;
import com.zenvitor.files.GeneralFunctions;
import com.session.Session;
import com.session.utils.LngUtils;
import com.utils.Utils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public class ApplyCouponAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The caller's list is stored as is, not copied, so the caller must notify the adapter after
     * changing it.
     */
    public final ArrayList<HashMap<String, String>> items;
    public final GeneralFunctions generalFunctions;
    public final OnItemClickListener listener;
    /**
     * This code is compared with each item's vCouponCode, ignoring case, to choose the button
     * label and the click action.
     */
    public final String appliedCode;
    /**
     * Holds the position of the first bound row whose code matches appliedCode; it is set only
     * while still -1 and is never reset here.
     */
    public int selectedPosition = -1;

    public ApplyCouponAdapter(ArrayList<HashMap<String, String>> list, GeneralFunctions generalFunctions, String code, RecyclerView applyCouponRecyclerView, OnItemClickListener listener) {
        this.items = list;
        this.generalFunctions = generalFunctions;
        this.appliedCode = code;
        this.listener = listener;
    }

    @SuppressLint({"SetTextI18n", "NotifyDataSetChanged"})
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") int position) {
        // Only holders made by onCreateViewHolder are filled; any other holder type is left as it
        // is.
        if (viewHolder instanceof ViewHolder) {
            HashMap<String, String> item = items.get(position);
            ViewHolder itemHolder = (ViewHolder) viewHolder;
            String tCouponCode = item.get("vCouponCode");
            itemHolder.getBinding().useCodeVTxt.setText(tCouponCode);
            itemHolder.getBinding().tDescriptionVTxt.setText(item.get("tDescription"));
            itemHolder.getBinding().giftTitleTxt.setText(LngUtils.getLblVal("LBL_DORA_GIFT_FROM_DORA_DRIVE"));

            String firstName = generalFunctions.getJsonValueStr("vName", Session.Data.USER_DATA.getObj());
            String lastName = generalFunctions.getJsonValueStr("vLastName", Session.Data.USER_DATA.getObj());
            // Each present part is trimmed and the joined result trimmed again, so "Ana" with a
            // null last name gives "Ana". Two empty names give an empty string, which the next
            // check replaces with a generic label.
            String fullName = ((Utils.checkText(firstName) ? firstName.trim() : "") + " " + (Utils.checkText(lastName) ? lastName.trim() : "")).trim();
            if (!Utils.checkText(fullName)) {
                fullName = LngUtils.getLblVal("LBL_DORA_DORA_DRIVE_USER");
            }
            itemHolder.getBinding().giftRecipientTxt.setText(LngUtils.getLblVal("LBL_DORA_TO_RECIPIENT").replace("%1$s", fullName));
            // Binding restarts the glow; startGlowAnimation cancels any earlier set first, so
            // rebinding a reused holder does not stack animators.
            itemHolder.startGlowAnimation();
            // A null coupon code never matches, so such a card always offers the use action.
            if (tCouponCode != null && tCouponCode.equalsIgnoreCase(appliedCode)) {
                if (selectedPosition == -1) {
                    selectedPosition = position;
                }
                itemHolder.getBinding().btnType2.setText(LngUtils.getLblVal("LBL_DORA_STOP_USING_GIFT"));
            } else {
                itemHolder.getBinding().btnType2.setText(LngUtils.getLblVal("LBL_DORA_USE_GIFT"));
            }

            // eType must be present, because requireNonNull throws when the key is missing. Only
            // cash coupons get a currency symbol, with a leading space.
            boolean isCash = Objects.requireNonNull(item.get("eType")).equalsIgnoreCase("cash");
            String currencySymbol = " ";
            if (isCash) {
                currencySymbol = " " + item.get("vSymbol");
            }
            String discountValue;
            if (isCash) {
                // A preformatted fDiscountSymbol is preferred; only when it is empty is fDiscount
                // formatted with the symbol.
                discountValue = item.get("fDiscountSymbol");
                if (!Utils.checkText(discountValue)) {
                    discountValue = "" + GeneralFunctions.formatNumAsPerCurrency(item.get("fDiscount"), currencySymbol, true);
                }
            } else {
                discountValue = formatDiscount(item.get("fDiscountRaw"), item.get("fDiscount"));
            }
            String discountDisplayPattern = LngUtils.getLblVal(isCash ? "LBL_DORA_DISCOUNT_VALUE" : "LBL_DORA_DISCOUNT");
            // The cash and percentage labels each carry one %1$s slot, which receives the
            // formatted discount.
            itemHolder.getBinding().useAmountVTxt.setText(discountDisplayPattern.replace("%1$s", discountValue));

            String remainingUses = item.get("iRemainingUses");
            if (Utils.checkText(remainingUses)) {
                int remainingCount = 0;
                try {
                    // A count that cannot be parsed as a number is shown as 0 rather than failing
                    // the bind.
                    remainingCount = Integer.parseInt(remainingUses);
                } catch (NumberFormatException ignored) {
                }
                itemHolder.getBinding().remainingUsesTxt.setText(LngUtils.getLblVal("LBL_DORA_REMAINING_TRIPS").replace("%1$s", String.valueOf(remainingCount)));
            } else {
                // With no remaining-uses value, the description fills this line a second time.
                itemHolder.getBinding().remainingUsesTxt.setText(item.get("tDescription"));
            }
            // Free delivery overwrites the discount text set above. eFreeDelivery is required,
            // just like eType.
            if (Objects.requireNonNull(item.get("eFreeDelivery")).equalsIgnoreCase("Yes")) {
                itemHolder.getBinding().useAmountVTxt.setText(LngUtils.getLblVal("LBL_USE_SAVE_DELIVERY_CHARGES"));
            }

            String expiryDaysRemaining = item.get("iExpiryDaysRemaining");
            // The expiry row is hidden when the value is empty, so a recycled view does not keep
            // an older card's expiry.
            if (Utils.checkText(expiryDaysRemaining)) {
                itemHolder.getBinding().expiryArea.setVisibility(View.VISIBLE);
                itemHolder.getBinding().dExpiryDateVTxt.setVisibility(View.VISIBLE);
                SpannableString expiryText = new SpannableString(LngUtils.getLblVal("LBL_DORA_OFFER_EXPIRES_DAYS")
                        .replace("%1$s", expiryDaysRemaining));
                itemHolder.getBinding().dExpiryDateVTxt.setText(expiryText);
            } else {
                itemHolder.getBinding().expiryArea.setVisibility(View.GONE);
                itemHolder.getBinding().dExpiryDateVTxt.setVisibility(View.GONE);
            }

            // The lambda captures the position from bind time; it stays correct only while the
            // list is rebound after any change that shifts rows.
            itemHolder.getBinding().btnType2.setOnClickListener(view -> handleCouponClick(tCouponCode, position, view));
            itemHolder.getBinding().detailArea.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Uses the raw value when it is non-empty, otherwise the fallback, and returns "0%" when both
     * are empty. The percent signs and the left-to-right and right-to-left marks are stripped so
     * that BigDecimal can parse the text. For example, "12.50%" becomes 12.5 and returns "12.5%",
     * and "10.00" returns "10%". Text that does not parse keeps its cleaned form with "%"
     * appended.
     */
    public final String formatDiscount(String rawDiscountValue, String fallbackDiscountValue) {
        String value = Utils.checkText(rawDiscountValue) ? rawDiscountValue : fallbackDiscountValue;
        if (!Utils.checkText(value)) {
            return "0%";
        }

        String normalized = value.replace("%", "")
                .replace("٪", "")
                .replace("\u200E", "")
                .replace("\u200F", "")
                .trim();
        try {
            BigDecimal decimal = new BigDecimal(normalized);
            normalized = decimal.stripTrailingZeros().toPlainString();
        } catch (NumberFormatException ignored) {
        }
        return normalized + "%";
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView attaches item views itself.
        ItemApplyCouponBinding itemApplyCouponBinding = ItemApplyCouponBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new ViewHolder(itemApplyCouponBinding);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // A holder that scrolls back into view restarts the glow that detach stopped.
        if (holder instanceof ViewHolder) {
            ((ViewHolder) holder).startGlowAnimation();
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        // Stopping here cancels animators for views that are off-screen but not yet recycled.
        if (holder instanceof ViewHolder) {
            ((ViewHolder) holder).stopGlowAnimation();
        }
        super.onViewDetachedFromWindow(holder);
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        // Recycling resets the glow view so the next bind starts from resting values.
        if (holder instanceof ViewHolder) {
            ((ViewHolder) holder).stopGlowAnimation();
        }
        super.onViewRecycled(holder);
    }

    /**
     * onItemClickList is called to apply a coupon; onItemClickListRemoveCode is called with type
     * "useCode" when the tapped coupon is the one already applied.
     */
    public interface OnItemClickListener {
        void onItemClickList(View view, int position);

        void onItemClickListRemoveCode(View view, int position, String type);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public final ItemApplyCouponBinding binding;
        /**
         * It is null whenever no glow is running; only startGlowAnimation and stopGlowAnimation
         * set it.
         */
        public AnimatorSet glowAnimator;

        public ViewHolder(ItemApplyCouponBinding itemApplyCouponBinding) {
            super(itemApplyCouponBinding.getRoot());
            this.binding = itemApplyCouponBinding;
        }

        public ItemApplyCouponBinding getBinding() {
            return binding;
        }

        public final void startGlowAnimation() {
            stopGlowAnimation();
            // Each property goes low, high, low over 1800 ms and repeats with no end. Because each
            // cycle starts and ends on the same value, RESTART loops without a jump.
            ObjectAnimator itemAlpha = ObjectAnimator.ofFloat(binding.giftTitleGlow, View.ALPHA, 0.35f, 0.85f, 0.35f);
            ObjectAnimator itemScaleX = ObjectAnimator.ofFloat(binding.giftTitleGlow, View.SCALE_X, 0.985f, 1.025f, 0.985f);
            ObjectAnimator itemScaleY = ObjectAnimator.ofFloat(binding.giftTitleGlow, View.SCALE_Y, 0.9f, 1.08f, 0.9f);
            for (ObjectAnimator animator : new ObjectAnimator[]{itemAlpha, itemScaleX, itemScaleY}) {
                animator.setDuration(1800);
                animator.setRepeatCount(ObjectAnimator.INFINITE);
                animator.setRepeatMode(ObjectAnimator.RESTART);
            }

            glowAnimator = new AnimatorSet();
            glowAnimator.playTogether(itemAlpha, itemScaleX, itemScaleY);
            glowAnimator.start();
        }

        public final void stopGlowAnimation() {
            if (glowAnimator != null) {
                glowAnimator.cancel();
                glowAnimator = null;
            }
            // The stopped glow is left at the low alpha with neutral scale rather than frozen
            // mid-pulse.
            binding.giftTitleGlow.setAlpha(0.35f);
            binding.giftTitleGlow.setScaleX(1f);
            binding.giftTitleGlow.setScaleY(1f);
        }
    }

    /**
     * When listener is null, a tap does nothing in either branch.
     */
    public final void handleCouponClick(String tCouponCode, int position, View view) {
        if (tCouponCode != null && tCouponCode.equalsIgnoreCase(appliedCode)) {
            if (listener != null) {
                listener.onItemClickListRemoveCode(view, position, "useCode");
            }
        } else {
            if (listener != null) {
                listener.onItemClickList(view, position);
            }
        }
    }
}
