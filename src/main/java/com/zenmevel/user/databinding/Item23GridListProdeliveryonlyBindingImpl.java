/*
 * Finds the two id-tagged views of this layout and passes them, with the root LinearLayout, to the
 * parent constructor. One synchronized dirty flag records whether a rebind is pending. Since the
 * layout binds no variables, a rebind only clears it.
 */
package com.zenmevel.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenmevel.user.R;

public class Item23GridListProdeliveryonlyBindingImpl extends Item23GridListProdeliveryonlyBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // view ids mapped to their index in the bindings array
    static {
        // The root LinearLayout takes slot 0, so the ids here start at 1. rvGridView uses slot 1
        // and sendParcelBtn uses slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvGridView, 1);
        sViewsWithIds.put(R.id.sendParcelBtn, 2);
    }

    public Item23GridListProdeliveryonlyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array of size 3 covers slots 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public Item23GridListProdeliveryonlyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observables are tracked. The root in bindings[0]
        // becomes mainArea.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.view.MTextView) bindings[2]
            );
        this.mainArea.setTag(null);

        // Attaches this binding to the root view after the tag above has been cleared.
        setRootTag(root);
        // Without this call, no rebind would be scheduled after construction and
        // hasPendingBindings would not reflect the initial state.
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
            // Returns true from the moment invalidateAll runs until executeBindings resets the
            // flag.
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
            // No variable feeds a view, so resetting the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    /**
     * Briefly holds all 64 bits after the super constructor. It drops to 1 in invalidateAll and to
     * 0 after a rebind.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
