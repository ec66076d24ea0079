/*
 * Builds a DailogFaredetailsBinding from a view tree: mapBindings fills 16 slots, slots 2 to 15 by
 * view ID and slots 0 and 1 by tag; fourteen slots go to the superclass as typed views and the two
 * LinearLayouts stay here. The binding has no variables, so rebinding only sets, tests and clears
 * mDirtyFlags.
 */
package com.zenmevel.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenmevel.user.R;

public class DailogFaredetailsBindingImpl extends DailogFaredetailsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 and 1 have no ID entry, so mboundView0 and mboundView1 come from their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.doneBtn, 2);
        sViewsWithIds.put(R.id.imagecar, 3);
        sViewsWithIds.put(R.id.carTypeTitle, 4);
        sViewsWithIds.put(R.id.pkgMsgTxt, 5);
        // capacityArea at slot 6 becomes the first superclass argument, bindings[6].
        sViewsWithIds.put(R.id.capacityArea, 6);
        sViewsWithIds.put(R.id.capacityHTxt, 7);
        sViewsWithIds.put(R.id.capacityVTxt, 8);
        sViewsWithIds.put(R.id.fareHTxt, 9);
        sViewsWithIds.put(R.id.fareVTxt, 10);
        sViewsWithIds.put(R.id.dividerViewMoreDetails, 11);
        sViewsWithIds.put(R.id.mordetailslayout, 12);
        sViewsWithIds.put(R.id.mordetailsTxt, 13);
        sViewsWithIds.put(R.id.morwArrow, 14);
        sViewsWithIds.put(R.id.farenoteTxt, 15);
    }
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final LinearLayout mboundView1;

    /**
     * Holds -1L until invalidateAll sets 0x1 in the constructor.
     */
    public long mDirtyFlags = -1L;

    public DailogFaredetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 covers slots 0 through 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public DailogFaredetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match both the view in the layout and the superclass parameter; doneBtn,
        // slot 2, is cast only to View.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (com.view.MTextView) bindings[7]
            , (com.view.MTextView) bindings[8]
            , (com.view.MTextView) bindings[4]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[2]
            , (com.view.MTextView) bindings[9]
            , (com.view.MTextView) bindings[10]
            , (com.view.MTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.view.MTextView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (com.view.MTextView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        // Both tagged views have their tags cleared after mapping.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Requests the first rebind; executeBindings will then clear the flag without changing any
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock, after the flag is set.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True whenever the flag is nonzero, which holds from construction until the first
                // executeBindings.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable without storing it.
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
            // Resetting to 0 is the whole rebind, since no view has a bound expression.
            mDirtyFlags = 0;
        }
    }
}
