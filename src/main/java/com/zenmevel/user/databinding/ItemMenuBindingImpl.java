/*
 * Wires the menu row views into ItemMenuBinding and carries the binding library's dirty-flag
 * state. Construction maps the view tree, assigns the fields, tags the root and calls
 * invalidateAll. The executeBindings call that follows only clears mDirtyFlags, since the layout
 * binds no variables.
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

public class ItemMenuBindingImpl extends ItemMenuBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // nameTxt takes slot 1, SelnameTxt slot 2 and viewLine slot 3. The root fills slot 0,
        // which is why the mapped array has 4 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nameTxt, 1);
        sViewsWithIds.put(R.id.SelnameTxt, 2);
        sViewsWithIds.put(R.id.viewLine, 3);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    public long mDirtyFlags = -1L;

    public ItemMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes SelnameTxt first, so slot 2 is passed before slot 1. Swapping these
        // two casts would still compile but would put each text view in the other's field.
        super(bindingComponent, root, 0
            , (MTextView) bindings[2]
            , (MTextView) bindings[1]
            , (View) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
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
        // No observable fields are registered (a local field count of 0 is passed above), so this
        // never reports a change that would trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
