/*
 * Connects the one-way trip layout's views to its parent binding class. The static table assigns
 * ten view ids to slots 1 through 10, and mapBindings fills an eleven-slot array from the view
 * tree. The second constructor casts each slot to its declared type and hands slots 1 to 10 to the
 * parent in order. Slot 0 is the root LinearLayout, kept here. There are no variables or
 * observable fields, so binding passes only clear the dirty flags.
 */
package com.zenmevel.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenmevel.user.R;

public class FragmentOneWayTripBindingImpl extends FragmentOneWayTripBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The number given to each id is its index in the bindings array. It must match the cast
        // at the same index in the constructor below, or the parent receives a view of the wrong
        // type.
        sViewsWithIds.put(R.id.enterDestinationEditIconIV, 1);
        sViewsWithIds.put(R.id.enterDestinationHeaderTextView, 2);
        sViewsWithIds.put(R.id.enterDestinationParentBox, 3);
        sViewsWithIds.put(R.id.enterDestinationValueTextView, 4);
        sViewsWithIds.put(R.id.enterSourceHeaderTextView, 5);
        sViewsWithIds.put(R.id.enterSourceParentBox, 6);
        sViewsWithIds.put(R.id.enterSourceValueTextView, 7);
        sViewsWithIds.put(R.id.pickupDateTimeHeaderTextView, 8);
        sViewsWithIds.put(R.id.pickupDateTimeParentBox, 9);
        sViewsWithIds.put(R.id.pickupDateTimeValueTextView, 10);
    }

    /**
     * -1L sets all bits, so the binding counts as pending from creation. invalidateAll later sets
     * just bit 0, and executeBindings resets the value to 0.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public FragmentOneWayTripBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 = the root at slot 0 plus the ten mapped ids at slots 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentOneWayTripBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, so onFieldChange never has anything to react to.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.view.MTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.view.MTextView) bindings[4]
            , (com.view.MTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.view.MTextView) bindings[7]
            , (com.view.MTextView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (com.view.MTextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, which schedules a first binding pass.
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
            // Reads under the same lock the writers use, so a flag set on another thread is
            // visible here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
