/*
 * Implements the deliver_all_no_location_view binding by mapping the three id-bearing views and
 * the root into a 4-slot array, then casting them into the parent's fields. With no variables or
 * observed fields, the only state is a dirty flag that invalidateAll sets, executeBindings clears
 * and hasPendingBindings reads.
 */
package com.zenmevel.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenmevel.user.R;

public class DeliverAllNoLocationViewBindingImpl extends DeliverAllNoLocationViewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so the three ids take slots 1 to 3, giving the count of 4 below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.outAreaTitle, 1);
        sViewsWithIds.put(R.id.deliveryAreaTxt, 2);
        sViewsWithIds.put(R.id.editLocationBtn, 3);
    }
    @NonNull
    public final RelativeLayout rootLayout;

    public DeliverAllNoLocationViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public DeliverAllNoLocationViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Alphabetical parameter order reads slot 2, then 3, then 1: deliveryAreaTxt is at slot 2
        // although it is the first argument.
        super(bindingComponent, root, 0
            , (com.view.MTextView) bindings[2]
            , (com.view.MButton) bindings[3]
            , (com.view.MTextView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The root's plain tag is cleared, then setRootTag links this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag with 1 and schedules one binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the lock shared with executeBindings and hasPendingBindings;
                // requestRebind only schedules the pass.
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
        // Any id is accepted and ignored; the result is always true.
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
            // Clearing the flag is the entire pass since no expressions exist.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
