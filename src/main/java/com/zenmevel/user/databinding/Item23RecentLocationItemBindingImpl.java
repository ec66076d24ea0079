/*
 * Maps the item_23_recent_location_item layout onto its binding fields; it has no variables or
 * expressions. mapBindings fills a three-slot array: the root goes in slot 0 and the two text
 * views go in slots 1 and 2, as sViewsWithIds lists. The second constructor casts the slots into
 * the superclass. The methods share a dirty-flag field that invalidateAll sets and executeBindings
 * clears.
 */
package com.zenmevel.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenmevel.user.R;

public class Item23RecentLocationItemBindingImpl extends Item23RecentLocationItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two ids use slots 1 and 2 after the root's slot 0, so mapBindings gets a size of 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recentLocationTxt, 1);
        sViewsWithIds.put(R.id.recentLocationSubTxt, 2);
    }

    public Item23RecentLocationItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public Item23RecentLocationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order puts contentArea (slot 0) first, then recentLocationSubTxt (slot
        // 2), then recentLocationTxt (slot 1).
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.view.MTextView) bindings[2]
            , (com.view.MTextView) bindings[1]
            );
        // contentArea is the root, so its plain tag is cleared before this binding is stored on it
        // by setRootTag.
        this.contentArea.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Narrows the all-ones starting value to one pending bit and then requests a
                // rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true only while that bit is set, which lasts until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so any id is ignored and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, since the local field count passed to the base class is 0.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The only effect is to reset the flags, because there are no expressions to apply.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
