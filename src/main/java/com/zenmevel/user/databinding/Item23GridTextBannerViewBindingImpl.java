/*
 * Holds typed references to the views of the grid text banner item layout, with no data variables
 * or expressions to bind. The two-argument constructor lets mapBindings walk the inflated tree and
 * fill an eight-slot array. It uses sViewsWithIds to place seven id-bearing views in slots 1 to 7,
 * while the root takes slot 0, and then hands the slots to the superclass. One dirty-flag field
 * drives the binding cycle: invalidateAll sets it, hasPendingBindings reads it and executeBindings
 * clears it.
 */
package com.zenmevel.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenmevel.user.R;

public class Item23GridTextBannerViewBindingImpl extends Item23GridTextBannerViewBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each value is a slot in the bindings array, and slot 0 is reserved for the root, so the
        // size passed to mapBindings is the highest slot plus one: 7 + 1 = 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardViewBanner, 1);
        sViewsWithIds.put(R.id.imgArea, 2);
        sViewsWithIds.put(R.id.imgCategory, 3);
        sViewsWithIds.put(R.id.txtTitle, 4);
        sViewsWithIds.put(R.id.subTextArea, 5);
        sViewsWithIds.put(R.id.subTextFullArea, 6);
        sViewsWithIds.put(R.id.rvServices, 7);
    }

    public Item23GridTextBannerViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public Item23GridTextBannerViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order rather than slot order,
        // which is why slot 0 appears fourth. A local field count of 0 means no observable fields
        // are tracked.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.view.MTextView) bindings[5]
            , (com.view.MTextView) bindings[6]
            , (com.view.MTextView) bindings[4]
            );
        // mainArea comes from slot 0 and is the root itself, so its plain tag is cleared before
        // setRootTag links this binding to the root.
        this.mainArea.setTag(null);
        setRootTag(root);
        // Leaves one pending pass, so the first executeBindings runs once even though there is
        // nothing to evaluate.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the single bit this layout uses, under
                // the same lock that executeBindings takes to reset it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means invalidateAll ran and executeBindings has not yet cleared the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so the id and value are ignored and true is returned
        // for every call.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no local fields there is nothing to observe, so every change is reported as not
        // handled.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The pass has no expressions to run; resetting the flags is its only effect, and
            // hasPendingBindings turns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
