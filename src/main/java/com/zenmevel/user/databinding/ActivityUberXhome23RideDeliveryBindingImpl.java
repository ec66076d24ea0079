/*
 * Binds the ride/delivery home section layout, which has no data variables. sViewsWithIds pairs
 * twelve view ids with slots 1 to 12 of a 13-slot array that mapBindings fills from the inflated
 * tree, and slot 0 holds the root RelativeLayout. The second constructor casts those slots and
 * hands them to the base class in its parameter order. The dirty flag only records whether a
 * rebind is pending: invalidateAll sets it and requests a rebind, and executeBindings clears it.
 */
package com.zenmevel.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenmevel.user.R;

public class ActivityUberXhome23RideDeliveryBindingImpl extends ActivityUberXhome23RideDeliveryBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Every slot must stay below the 13 passed to mapBindings, and slot 0 is kept for the root
        // view.
        sViewsWithIds.put(R.id.dataArea, 1);
        sViewsWithIds.put(R.id.swipeRefresh, 2);
        sViewsWithIds.put(R.id.dynamicHomeList23RecyclerView, 3);
        sViewsWithIds.put(R.id.topArea, 4);
        sViewsWithIds.put(R.id.toolsTitleTxt, 5);
        sViewsWithIds.put(R.id.toolsSubTitleTxt, 6);
        sViewsWithIds.put(R.id.headerTxt, 7);
        sViewsWithIds.put(R.id.userImgView, 8);
        sViewsWithIds.put(R.id.whereTOArea, 9);
        sViewsWithIds.put(R.id.whereToTxt, 10);
        sViewsWithIds.put(R.id.nowBtnArea, 11);
        sViewsWithIds.put(R.id.nowTxt, 12);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ActivityUberXhome23RideDeliveryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is one more than the highest slot, 12, so adding an id with slot 13 also needs this
        // count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ActivityUberXhome23RideDeliveryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional and follow the base constructor's parameter order, not slot
        // order; for example swipeRefresh (slot 2) is the sixth view passed. The 0 means no
        // observable local fields.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.view.MTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (com.view.MTextView) bindings[12]
            , (com.zenvitor.files.MySwipeRefreshLayout) bindings[2]
            , (com.view.MTextView) bindings[6]
            , (com.view.MTextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.view.SelectableRoundedImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.view.MTextView) bindings[10]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Stores nothing and returns true for any id.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a rebind only clears the flag, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
