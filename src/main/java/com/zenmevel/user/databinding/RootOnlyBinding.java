/*
 * Keeps a layout that has no variables or observed fields. The constructor maps and tags the root,
 * then marks the binding dirty. executeBindings only clears the dirty flag, so a rebind never
 * changes a view.
 */
package com.zenmevel.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of a layout whose views nothing reads through a binding: it holds only the root.
 */
public class RootOnlyBinding extends ViewDataBinding {
    /**
     * Starts at -1 (all bits set). invalidateAll in the constructor sets it to 1, and 0 means no
     * rebind is pending.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final View mboundView0;

    public RootOnlyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // With a size of 1 and no include or id tables, the mapped array holds only the root, at
        // index 0.
        this.mboundView0 = (View) mapBindings(bindingComponent, root, 1, null, null)[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
