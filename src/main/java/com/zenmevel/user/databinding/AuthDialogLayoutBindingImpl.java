/*
 * Wraps an inflated view tree: the constructor has mapBindings walk it into an 11-slot array,
 * hands nine slots to the superclass as typed views and keeps the LinearLayouts at slots 0 and 1
 * itself. No variables are bound, so rebinding only moves mDirtyFlags: invalidateAll sets it and
 * calls requestRebind, hasPendingBindings reads it, and executeBindings clears it.
 */
package com.zenmevel.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenmevel.user.R;

public class AuthDialogLayoutBindingImpl extends AuthDialogLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs to array slots 2 to 10; slots 0 and 1 have no entry here, so mapBindings
        // fills them from the views' tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.confirmBtn, 2);
        sViewsWithIds.put(R.id.confirmHTxt, 3);
        sViewsWithIds.put(R.id.closeBtn, 4);
        sViewsWithIds.put(R.id.amountTxt, 5);
        sViewsWithIds.put(R.id.estimateAmountTxt, 6);
        sViewsWithIds.put(R.id.doNotAskBox, 7);
        sViewsWithIds.put(R.id.cardImg, 8);
        sViewsWithIds.put(R.id.cardTxt, 9);
        sViewsWithIds.put(R.id.noteTxt, 10);
    }
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final LinearLayout mboundView1;

    public long mDirtyFlags = -1L;

    public AuthDialogLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 11 is the highest slot, 10, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public AuthDialogLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must follow the superclass parameter order: amountTxt, put at slot 5, arrives
        // first as bindings[5], and a view of the wrong type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (com.view.MTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.view.MTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.view.View) bindings[2]
            , (com.view.MTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[7]
            , (com.view.MTextView) bindings[6]
            , (com.view.HTextView) bindings[10]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so later lookups from that view return it.
        setRootTag(root);
        // Runs after every field is set, starting the first rebind.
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
        // Returns true for any id and keeps nothing.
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
            // Clears the flag and updates no view.
            mDirtyFlags = 0;
        }
    }
}
