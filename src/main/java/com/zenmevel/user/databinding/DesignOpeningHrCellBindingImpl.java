/*
 * Wires an opening hours cell: mapBindings collects the root and the views with ids timeHTxt and
 * timeVTxt into a three-slot array. The array constructor passes slots 1 and 2 to the parent and
 * keeps slot 0 as mboundView0. invalidateAll, hasPendingBindings and executeBindings share
 * mDirtyFlags under the instance lock, and with no variables a rebind only clears it.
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

public class DesignOpeningHrCellBindingImpl extends DesignOpeningHrCellBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the indexes cast in the array constructor.
        sViewsWithIds.put(R.id.timeHTxt, 1);
        sViewsWithIds.put(R.id.timeVTxt, 2);
    }
    @NonNull
    public final LinearLayout mboundView0;

    public DesignOpeningHrCellBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array of 3: slot 0 is the root, slots 1 and 2 are the two ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public DesignOpeningHrCellBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MTextView) bindings[1]
            , (MTextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the inflation tag from the root so that setRootTag can attach this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind lets the library run executeBindings on a later frame rather than at once.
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
        // Always false, because nothing observable is bound.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
