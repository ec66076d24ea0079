/*
 * Builds the current-location holder. mapBindings collects the root and four views found by id
 * into a five-slot array, and the constructor passes each slot to the parent by number. One
 * dirty-flag word tracks whether a pass is pending. Since there are no variables or observed
 * fields, executeBindings only resets that word.
 */
package com.zenmevel.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenmevel.user.R;

public class Item25CurrentLocationItemBindingImpl extends Item25CurrentLocationItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id maps to a slot in the mapped array. Slot 0 is reserved for the root, so ids are
     * numbered from 1.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.whereToArea, 1);
        sViewsWithIds.put(R.id.whereToTxt, 2);
        sViewsWithIds.put(R.id.nowBtnArea, 3);
        sViewsWithIds.put(R.id.nowTxt, 4);
    }

    public Item25CurrentLocationItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5 is the root plus the four ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public Item25CurrentLocationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is matched by its sViewsWithIds number. For example, nowBtnArea reads
        // bindings[3] and whereToTxt reads bindings[2], while mainArea gets the root from
        // bindings[0].
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (com.view.MTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (com.view.MTextView) bindings[2]
            );
        // Removes the root's plain inflation tag before setRootTag records this binding on the
        // root for later bind calls.
        this.mainArea.setTag(null);
        setRootTag(root);
        // Marks the holder dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to bind, resetting the flags is the whole pass and ends the pending
            // state.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag. Any nonzero value counts as pending.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports every id and value as accepted.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields exist, so nothing matches and false is returned without a rebind.
        switch (localFieldId) {
        }
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
