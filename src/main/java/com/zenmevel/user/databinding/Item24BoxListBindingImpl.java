/*
 * Maps the views of one inflated item layout onto the typed fields of its parent binding. The
 * layout declares no variables and no observed fields. A static id table tells mapBindings which
 * array slot each view goes into. The constructor casts those slots into the parent's fields, and
 * a single dirty bit drives the rebind cycle, which only clears that bit.
 */
package com.zenmevel.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenmevel.user.R;

public class Item24BoxListBindingImpl extends Item24BoxListBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Numbering starts at 1 because mapBindings reserves slot 0 for the root view, which the
        // constructor passes on as mainArea.
        sViewsWithIds.put(R.id.titleTxt, 1);
        sViewsWithIds.put(R.id.descriptionTxt, 2);
        sViewsWithIds.put(R.id.listImage, 3);
        sViewsWithIds.put(R.id.viewLine, 4);
    }

    public Item24BoxListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 sizes the bindings array: the root plus the four ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public Item24BoxListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. For example,
        // slot 2 (descriptionTxt) comes first and slot 0 (the root LinearLayout) comes third. A
        // local field count of 0 means no observable is tracked.
        super(bindingComponent, root, 0
            , (com.view.MTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (com.view.MTextView) bindings[1]
            , (android.view.View) bindings[4]
            );
        this.mainArea.setTag(null);
        setRootTag(root);
        // This runs last, after every field is assigned, so the first rebind sees the bit 0x1 and
        // hasPendingBindings reports true until executeBindings runs.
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, executing the bindings only zeroes the flag, after
            // which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
