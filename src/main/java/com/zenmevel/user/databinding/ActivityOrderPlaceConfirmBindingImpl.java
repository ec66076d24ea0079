/*
 * Concrete binding for the order placement confirmation layout. mapBindings fills a four-slot
 * array, the three views with ids go to the parent, and slot 0 becomes the root RelativeLayout.
 * With no variables, includes or observed fields, its binding cycle is a dirty flag that
 * invalidateAll sets and executeBindings clears.
 */
package com.zenmevel.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenmevel.user.R;

public class ActivityOrderPlaceConfirmBindingImpl extends ActivityOrderPlaceConfirmBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This screen has no included layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 is the animation, slot 2 the title and slot 3 the note; the constructor reads
        // them back by these indices.
        sViewsWithIds.put(R.id.lottieAnim, 1);
        sViewsWithIds.put(R.id.placeOrderTitle, 2);
        sViewsWithIds.put(R.id.placeOrderNote, 3);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public ActivityOrderPlaceConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityOrderPlaceConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so slot 3 (the note) comes before slot 2
        // (the title).
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (com.view.MTextView) bindings[3]
            , (com.view.MTextView) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves bit 0x1 set so a first binding pass is reported as pending.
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
            // Nonzero means invalidateAll has run since the last executeBindings; the initial
            // all-ones value also counts.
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
        // No fields are observed, so every change is ignored.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flags is all this pass does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
