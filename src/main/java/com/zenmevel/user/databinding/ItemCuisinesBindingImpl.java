/*
 * Binds an inflated item_cuisines view to typed references. mainArea is not the root here:
 * mapBindings puts a RelativeLayout in slot 0, and this class stores it in rootLayout. mainArea,
 * cuisinesTxt and cuisinesImg fill slots 1 to 3 through sViewsWithIds. As in the other bindings,
 * the mDirtyFlags field under the object's lock marks whether executeBindings still has to run.
 */
package com.zenmevel.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenmevel.user.R;

public class ItemCuisinesBindingImpl extends ItemCuisinesBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // mainArea gets slot 1, so it is a child view rather than the root.
        sViewsWithIds.put(R.id.mainArea, 1);
        sViewsWithIds.put(R.id.cuisinesTxt, 2);
        sViewsWithIds.put(R.id.cuisinesImg, 3);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public ItemCuisinesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the RelativeLayout root plus the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemCuisinesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 2 and 1 are passed as cuisinesImg, cuisinesTxt and mainArea.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.view.MTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is reset here rather than mainArea's, because the root is slot 0.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set inside the lock so hasPendingBindings and executeBindings see a consistent
                // value.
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
            // Returns true whatever id is given.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reports no change for any observed field.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flag only; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
