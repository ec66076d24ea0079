/*
 * Connects the rating row layout's views to the fields of ItemListRatingBinding and runs the data
 * binding library's dirty-flag cycle. The constructor maps the inflated tree into an array, passes
 * its entries to the superclass, tags the root and marks the binding dirty. requestRebind then
 * leads to executeBindings, which only clears the flag because no variables or observable fields
 * are bound.
 */
package com.zenmevel.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenmevel.user.R;
import com.view.MTextView;
import com.view.simpleratingbar.SimpleRatingBar;

public class ItemListRatingBindingImpl extends ItemListRatingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Each view id maps to its slot in the array that mapBindings fills. Slot 0 holds the
        // root, so three ids plus the root give the size 4 passed below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.orderHotelName, 1);
        sViewsWithIds.put(R.id.ratingBar, 2);
        sViewsWithIds.put(R.id.ratingCancel, 3);
    }
    // views
    @NonNull
    public final RelativeLayout mboundView0;
    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public ItemListRatingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemListRatingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 3 follow the superclass parameter order: orderHotelName, then ratingBar, then
        // ratingCancel.
        super(bindingComponent, root, 0
            , (MTextView) bindings[1]
            , (SimpleRatingBar) bindings[2]
            , (AppCompatImageView) bindings[3]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // During mapping the root's plain tag held the layout marker, and it is cleared here.
        // setRootTag then attaches this binding to the root view.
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
