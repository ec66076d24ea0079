/*
 * Builds the section header binding: mapBindings maps the inflated tree into a two-slot array, and
 * the constructor keeps the root LinearLayout and the title text from it. The binding cycle sets
 * no view values. mDirtyFlags is guarded by the instance lock: invalidateAll sets it and requests
 * a pass, hasPendingBindings reads it, and executeBindings clears it.
 */
package com.zenmevel.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenmevel.user.R;
import com.view.MTextView;

public class ItemNotificationSectionHeaderBindingImpl extends ItemNotificationSectionHeaderBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    // maps each view id to its index in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        // Index 1 is used because slot 0 is the root; this highest index is why the constructor
        // asks for an array of 2.
        sViewsWithIds.put(R.id.sectionTitleTxt, 1);
    }
    @NonNull
    public final LinearLayout mboundView0;

    public ItemNotificationSectionHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludedLayouts, sViewsWithIds));
    }

    public ItemNotificationSectionHeaderBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MTextView) bindings[1]
        );
        // The root has no id entry, so it is read from slot 0 and kept as a LinearLayout. A root
        // of another type would throw ClassCastException here.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id is accepted without being stored.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resetting to 0 makes hasPendingBindings report false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // pending-rebind flags; all set until the first binding pass
    public long mDirtyFlags = 0xffffffffffffffffL;
}
