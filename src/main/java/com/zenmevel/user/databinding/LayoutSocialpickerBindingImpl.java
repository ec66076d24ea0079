/*
 * Fills the fourteen view fields of LayoutSocialpickerBinding. The static table gives each view id
 * a slot from 1 to 14, and the one-argument constructor asks mapBindings for a fifteen-slot array
 * from the view tree. The second constructor casts slots 1 through 14 to their declared types and
 * passes them in parameter order, keeping the root LinearLayout from slot 0. There are no
 * variables or observable fields, so the dirty flags only record whether a binding pass is still
 * owed, and executeBindings just clears them.
 */
package com.zenmevel.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenmevel.user.R;

public class LayoutSocialpickerBindingImpl extends LayoutSocialpickerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot number here must agree with the index cast in the second constructor. For
        // example, slot 8 for imagearrowG becomes the eighth view argument.
        sViewsWithIds.put(R.id.closeImg, 1);
        sViewsWithIds.put(R.id.facebookArea, 2);
        sViewsWithIds.put(R.id.fbHTxt, 3);
        sViewsWithIds.put(R.id.googleArea, 4);
        sViewsWithIds.put(R.id.googleHtxt, 5);
        sViewsWithIds.put(R.id.imageArrowF, 6);
        sViewsWithIds.put(R.id.imageArrowS, 7);
        sViewsWithIds.put(R.id.imagearrowG, 8);
        sViewsWithIds.put(R.id.smartLoginArea, 9);
        sViewsWithIds.put(R.id.smartLoginDisableArea, 10);
        sViewsWithIds.put(R.id.smartLoginDisableHtxt, 11);
        sViewsWithIds.put(R.id.smartLoginDisableNoteTxt, 12);
        sViewsWithIds.put(R.id.smartLoginHtxt, 13);
        sViewsWithIds.put(R.id.titleTxt, 14);
    }

    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public LayoutSocialpickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 = the root plus the fourteen mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public LayoutSocialpickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.view.MTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.view.MTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (com.view.MTextView) bindings[11]
            , (com.view.MTextView) bindings[12]
            , (com.view.MTextView) bindings[13]
            , (com.view.MTextView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, once all views are stored, so the first scheduled pass sees a fully built
        // binding.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local observables were registered (the count is 0), so there is never a change to act
        // on.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing to 0 makes hasPendingBindings return false until invalidateAll sets bit 0
            // again.
            mDirtyFlags = 0;
        }
    }
}
