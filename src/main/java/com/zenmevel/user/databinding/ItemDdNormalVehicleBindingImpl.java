/*
 * Builds the vehicle-row binding from an inflated view. mapBindings walks the root into nineteen
 * slots: sViewsWithIds assigns eighteen ids to slots 1 to 18, and the root LinearLayout takes slot
 * 0 and becomes itemArea. The constructor then casts each slot and passes it to the parent in
 * field-declaration order, not slot order. The object's lock guards a single dirty-flag field,
 * which invalidateAll sets to 0x1 and executeBindings clears.
 */
package com.zenmevel.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenmevel.user.R;

public class ItemDdNormalVehicleBindingImpl extends ItemDdNormalVehicleBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot indices here are the ones the constructor casts read; for example, bidEditorArea is
        // 12 and pageDots is 18, so both lists must be edited together.
        sViewsWithIds.put(R.id.vehicleRow, 1);
        sViewsWithIds.put(R.id.originalFare, 2);
        sViewsWithIds.put(R.id.totalfare, 3);
        sViewsWithIds.put(R.id.expectedFareLabel, 4);
        sViewsWithIds.put(R.id.carTypeTitle, 5);
        sViewsWithIds.put(R.id.carTypeDesc, 6);
        sViewsWithIds.put(R.id.infoTxt, 7);
        sViewsWithIds.put(R.id.luggageTxt, 8);
        sViewsWithIds.put(R.id.capacityTxt, 9);
        sViewsWithIds.put(R.id.arrivalTxt, 10);
        sViewsWithIds.put(R.id.carTypeImgView, 11);
        sViewsWithIds.put(R.id.bidEditorArea, 12);
        sViewsWithIds.put(R.id.bidOfferLabel, 13);
        sViewsWithIds.put(R.id.bidMinus, 14);
        sViewsWithIds.put(R.id.bidOfferValue, 15);
        sViewsWithIds.put(R.id.bidPlus, 16);
        sViewsWithIds.put(R.id.bidAdjustHint, 17);
        sViewsWithIds.put(R.id.pageDots, 18);
    }

    public ItemDdNormalVehicleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: eighteen listed ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public ItemDdNormalVehicleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order. For example, the first argument (arrivalTxt)
        // is bindings[10], and the fourteenth (itemArea) is bindings[0], the root.
        super(bindingComponent, root, 0
            , (com.view.MTextView) bindings[10]
            , (com.view.MTextView) bindings[17]
            , (android.widget.LinearLayout) bindings[12]
            , (com.view.MTextView) bindings[14]
            , (com.view.MTextView) bindings[13]
            , (com.view.MTextView) bindings[15]
            , (com.view.MTextView) bindings[16]
            , (com.view.MTextView) bindings[9]
            , (com.view.MTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (com.view.MTextView) bindings[5]
            , (com.view.MTextView) bindings[4]
            , (com.view.MTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (com.view.MTextView) bindings[8]
            , (com.view.MTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[18]
            , (com.view.MTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            );
        // itemArea is the root from slot 0, so its tag is cleared before setRootTag attaches this
        // binding to it.
        this.itemArea.setTag(null);
        setRootTag(root);
        // Runs after field initializers, lowering mDirtyFlags from all bits to 0x1 and requesting
        // a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means invalidateAll has run since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // True for every id; nothing is kept.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field changes are reported, whatever the arguments.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole effect; none of the nineteen views is updated here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
