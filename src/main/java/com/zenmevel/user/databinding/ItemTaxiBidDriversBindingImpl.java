/*
 * Concrete binding for item_taxi_bid_drivers. It maps each view that has an id into an array slot,
 * then passes those slots to the parent constructor in field order. The static sViewsWithIds table
 * assigns each view id its slot, and mapBindings walks the root with that table into a 26-slot
 * array. The layout binds no variables or expressions, so the dirty-flag methods only record
 * whether a rebind was requested, and executeBindings just clears that state.
 */
package com.zenmevel.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenmevel.user.R;

public class ItemTaxiBidDriversBindingImpl extends ItemTaxiBidDriversBinding  {

    /**
     * null because no included layouts need their own bindings here.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots start at 1 because slot 0 holds the root view. For example, R.id.acceptBtnArea
        // maps to 23, which is why the constructor reads bindings[23] for acceptBtnArea. Changing
        // a number here means changing the matching index below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.driverImg, 1);
        sViewsWithIds.put(R.id.driverNameTxt, 2);
        sViewsWithIds.put(R.id.driverRatingView, 3);
        sViewsWithIds.put(R.id.driverRatingVTxt, 4);
        sViewsWithIds.put(R.id.driverVehicleTxt, 5);
        sViewsWithIds.put(R.id.vehicleDisplayImg, 6);
        sViewsWithIds.put(R.id.timeToReachTxt, 7);
        sViewsWithIds.put(R.id.durationToReachTxt, 8);
        sViewsWithIds.put(R.id.fareComparisonArea, 9);
        sViewsWithIds.put(R.id.beforeFareArea, 10);
        sViewsWithIds.put(R.id.newOfferIcon, 11);
        sViewsWithIds.put(R.id.beforeFareTxt, 12);
        sViewsWithIds.put(R.id.beforeFareLabel, 13);
        sViewsWithIds.put(R.id.finalFareArea, 14);
        sViewsWithIds.put(R.id.afterFareTxt, 15);
        sViewsWithIds.put(R.id.afterFareLabel, 16);
        sViewsWithIds.put(R.id.previousFareArea, 17);
        sViewsWithIds.put(R.id.previousFareTxt, 18);
        sViewsWithIds.put(R.id.matchedFareArea, 19);
        sViewsWithIds.put(R.id.taxiBidStatusView, 20);
        sViewsWithIds.put(R.id.taxiBidStatusTxt, 21);
        sViewsWithIds.put(R.id.driverBidFareTxt, 22);
        sViewsWithIds.put(R.id.acceptBtnArea, 23);
        sViewsWithIds.put(R.id.acceptBtnTxt, 24);
        sViewsWithIds.put(R.id.timerProgressBar, 25);
    }

    public ItemTaxiBidDriversBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the root slot plus the 25 ids in sViewsWithIds; adding an id needs this count
        // raised too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    public ItemTaxiBidDriversBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, the third
        // parameter, afterFareLabel, is bindings[16]. The 0 is the local field count, since
        // onFieldChange observes nothing.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[23]
            , (com.view.MTextView) bindings[24]
            , (com.view.MTextView) bindings[16]
            , (com.view.MTextView) bindings[15]
            , (android.widget.LinearLayout) bindings[10]
            , (com.view.MTextView) bindings[13]
            , (com.view.MTextView) bindings[12]
            , (com.view.MTextView) bindings[22]
            , (com.view.SelectableRoundedImageView) bindings[1]
            , (com.view.MTextView) bindings[2]
            , (com.view.MTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (com.view.MTextView) bindings[5]
            , (com.view.MTextView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[17]
            , (com.view.MTextView) bindings[18]
            , (com.view.MTextView) bindings[21]
            , (android.widget.LinearLayout) bindings[20]
            , (com.view.MTextView) bindings[7]
            , (android.widget.ProgressBar) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            );
        // itemArea is slot 0, the root. Its tag is cleared once mapping has read it.
        this.itemArea.setTag(null);
        // Records this binding on the root view, so a later bind call on the same view can find
        // it.
        setRootTag(root);
        // Marks the binding dirty and requests its first pass.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit under the lock, then asks ViewDataBinding to schedule a rebind
     * outside the lock.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction, because of the nonzero initial flags, until executeBindings clears
     * them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout declares no variables, so both arguments are ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are registered, so a field change never marks this binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flags under the lock; no view is written, so views keep whatever callers set
     * on them.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
