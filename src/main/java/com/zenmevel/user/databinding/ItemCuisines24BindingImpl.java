/*
 * Builds the item_cuisines24 binding from an inflated view. mapBindings produces four slots, with
 * imgBgArea, cuisinesImg and cuisinesTxt at 1 to 3 and the root LinearLayout at 0; the constructor
 * casts each slot and passes it up. A long dirty-flag field, read and written under the object's
 * lock, is the only state. It is set by invalidateAll, cleared by executeBindings, and checked by
 * hasPendingBindings.
 */
package com.zenmevel.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenmevel.user.R;

public class ItemCuisines24BindingImpl extends ItemCuisines24Binding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot numbers must match the casts below: imgBgArea is slot 1 and is passed third as
        // bindings[1].
        sViewsWithIds.put(R.id.imgBgArea, 1);
        sViewsWithIds.put(R.id.cuisinesImg, 2);
        sViewsWithIds.put(R.id.cuisinesTxt, 3);
    }

    public ItemCuisines24BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots = 3 listed ids + the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemCuisines24BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.view.MTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // mainArea is slot 0, the root view whose tag is cleared before setRootTag.
        this.mainArea.setTag(null);
        setRootTag(root);
        // The binding starts out with a pending rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the synchronized block, after the flag has been set.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any nonzero flag means a rebind has been requested but not executed.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // True for every variable id; no value is stored.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting to zero is all this method does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
