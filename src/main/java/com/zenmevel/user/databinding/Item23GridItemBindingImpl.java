/*
 * Finds the three id-tagged views of the grid item layout and passes them to the parent
 * constructor, with the root as mainArea. One dirty-flag field records whether a rebind is
 * pending. Because the layout binds no variables, running a rebind only clears that flag.
 */
package com.zenmevel.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenmevel.user.R;

public class Item23GridItemBindingImpl extends Item23GridItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // view ids mapped to their index in the bindings array
    static {
        // Slot 0 is kept for the root. boxView, imgCategory and txtCategoryName use slots 1, 2 and
        // 3, and the constructor's casts read the same indices.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.boxView, 1);
        sViewsWithIds.put(R.id.imgCategory, 2);
        sViewsWithIds.put(R.id.txtCategoryName, 3);
    }

    public Item23GridItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes an array size of 4, which is the highest index, 3, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public Item23GridItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. The argument order follows the
        // parent constructor's parameters, not the slot numbers: slot 1, then 2, then 0, then 3.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.view.MTextView) bindings[3]
            );
        this.mainArea.setTag(null);

        // Stores this binding on the root view after clearing the root's tag.
        setRootTag(root);
        // Requests the first rebind so the pending state is set when construction finishes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1 is ever set, so any nonzero value means a rebind is pending.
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
            // With no variables there is nothing to push into the views, so the rebind resets the
            // flag and stops.
            mDirtyFlags = 0;
        }
    }
    /**
     * After the super call this field holds all ones. The constructor then lowers it to 1, and a
     * rebind lowers it to 0.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
