/*
 * Builds the binding for item_apply_coupon, whose root is a LinearLayout. mapBindings makes one
 * pass over the tree and fills a sixteen-slot array: the root goes to slot 0 and the fifteen ids
 * in sViewsWithIds go to slots 1 to 15. The second constructor casts each slot to its view type
 * and passes them up in the parent's parameter order. Nothing is observed or bound to variables,
 * so a rebind only clears the dirty bits.
 */
package com.zenmevel.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenmevel.user.R;

public class ItemApplyCouponBindingImpl extends ItemApplyCouponBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table. Note that the id btn_type2 feeds the field btnType2.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.giftTitleFrame, 1);
        sViewsWithIds.put(R.id.giftTitleGlow, 2);
        sViewsWithIds.put(R.id.giftTitleBadge, 3);
        sViewsWithIds.put(R.id.imgRightMark, 4);
        sViewsWithIds.put(R.id.giftTitleTxt, 5);
        sViewsWithIds.put(R.id.giftRecipientTxt, 6);
        sViewsWithIds.put(R.id.promoArea, 7);
        sViewsWithIds.put(R.id.useCodeVTxt, 8);
        sViewsWithIds.put(R.id.detailArea, 9);
        sViewsWithIds.put(R.id.useAmountVTxt, 10);
        sViewsWithIds.put(R.id.remainingUsesTxt, 11);
        sViewsWithIds.put(R.id.tDescriptionVTxt, 12);
        sViewsWithIds.put(R.id.btn_type2, 13);
        sViewsWithIds.put(R.id.expiryArea, 14);
        sViewsWithIds.put(R.id.dExpiryDateVTxt, 15);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ItemApplyCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots are needed: slot 0 for the root plus the fifteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ItemApplyCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is alphabetical by field, not by slot. The list starts with slot 13 (btnType2)
        // and ends with slot 8 (useCodeVTxt). Changing a slot number in the table requires
        // changing the matching index here.
        super(bindingComponent, root, 0
            , (com.view.MTextView) bindings[13]
            , (com.view.MTextView) bindings[15]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (com.view.MTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (android.view.View) bindings[2]
            , (com.view.MTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (com.view.MTextView) bindings[11]
            , (com.view.MTextView) bindings[12]
            , (com.view.MTextView) bindings[10]
            , (com.view.MTextView) bindings[8]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag(root) makes the binding retrievable
        // from its root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones value set by the field initializer with 0x1 and schedules a
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings has reset the bits to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The binding holds no variables, so every id reports success and the value is discarded.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The field count is 0, so no change can arrive here.
        return false;
    }

    @Override
    public void executeBindings() {
        // Resets the dirty bits. No view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
