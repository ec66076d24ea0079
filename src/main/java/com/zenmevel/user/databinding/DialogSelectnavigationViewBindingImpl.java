/*
 * Binds the views of the navigation-choice dialog layout to typed fields. A static table maps view
 * ids to slots, ViewDataBinding.mapBindings uses it to place each view it finds, and the
 * constructor hands slots 1 to 8 to the parent class and keeps slot 0 as rootLayout. The layout
 * has no variables or observable fields, so the rebind cycle tracks a single dirty bit.
 * invalidateAll sets it, executeBindings clears it without touching any view, and
 * hasPendingBindings reports whether it is set.
 */
package com.zenmevel.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenmevel.user.R;

public class DialogSelectnavigationViewBindingImpl extends DialogSelectnavigationViewBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry maps a view id to its index in the bindings array. The parent constructor
        // call below reads the same indices, so the two lists must change together.
        sViewsWithIds.put(R.id.cancelImg, 1);
        sViewsWithIds.put(R.id.titleTxt, 2);
        sViewsWithIds.put(R.id.googleMapArea, 3);
        sViewsWithIds.put(R.id.googleMapTxt, 4);
        sViewsWithIds.put(R.id.googleArrow, 5);
        sViewsWithIds.put(R.id.wazeMapArea, 6);
        sViewsWithIds.put(R.id.wazeMapTxt, 7);
        sViewsWithIds.put(R.id.wazeArrow, 8);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public DialogSelectnavigationViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 9 covers the root at index 0 plus the eight id entries at 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public DialogSelectnavigationViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (com.view.MTextView) bindings[4]
            , (com.view.MTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (com.view.MTextView) bindings[7]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's binding tag once mapBindings has read it.
        this.rootLayout.setTag(null);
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
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
