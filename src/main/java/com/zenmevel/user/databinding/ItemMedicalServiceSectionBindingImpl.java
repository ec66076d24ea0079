/*
 * Fills the fields of ItemMedicalServiceSectionBinding from the inflated section layout and keeps
 * the binding library's pending state. The constructor maps the views, hands them to the
 * superclass, tags the root and calls invalidateAll, which schedules a rebind. executeBindings
 * then only clears mDirtyFlags, since no variables or observable fields exist.
 */
package com.zenmevel.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmevel.user.R;
import com.view.MTextView;

public class ItemMedicalServiceSectionBindingImpl extends ItemMedicalServiceSectionBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // eTypeTxt takes slot 1 and dataListRecyclerView_more takes slot 2. With slot 0 for the
        // root, this gives the array size 3 used below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.eTypeTxt, 1);
        sViewsWithIds.put(R.id.dataListRecyclerView_more, 2);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    public long mDirtyFlags = -1L;

    public ItemMedicalServiceSectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemMedicalServiceSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass lists the RecyclerView first, so slot 2 is passed before slot 1.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (MTextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single bit. hasPendingBindings stays true until executeBindings resets
                // the flags to 0.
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
            mDirtyFlags = 0;
        }
    }
}
