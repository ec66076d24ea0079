/*
 * Builds the icon-text binding from an inflated view tree and runs a rebind cycle. The cycle has
 * nothing to bind and only tracks one dirty bit. Static tables name five ids, and mapBindings
 * places each in its slot next to the root in slot 0. The constructor casts the slots into the
 * parent's six fields, tags the root, and calls invalidateAll so one rebind is pending.
 */
package com.zenmevel.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenmevel.user.R;

public class Item24IconTextViewBindingImpl extends Item24IconTextViewBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 5 go to the ids below. mapBindings fills slot 0 with the root view.
        sViewsWithIds.put(R.id.boxView, 1);
        sViewsWithIds.put(R.id.imgBgArea, 2);
        sViewsWithIds.put(R.id.imgView, 3);
        sViewsWithIds.put(R.id.titleTxt, 4);
        sViewsWithIds.put(R.id.subTitleTxt, 5);
    }

    public Item24IconTextViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 6 makes room for the root plus five ids. A smaller count would leave too few
        // slots for slot 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public Item24IconTextViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are ordered to suit the parent constructor. For example, slot 2 (imgBgArea) is
        // second, slot 3 (the ShapeableImageView) third, and the root in slot 0 fourth as
        // mainArea.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.utils.NonBreakingPeriodTextView) bindings[5]
            , (com.view.MTextView) bindings[4]
            );
        this.mainArea.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any invalidation collapses to the single bit 0x1, because the layout has only
                // one binding group.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check reads the flag under the same lock that invalidateAll and executeBindings
            // use when they write it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
