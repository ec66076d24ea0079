/*
 * Builds the store item binding from an inflated tree and keeps its one-bit rebind state. The
 * layout declares no variables or observables. A static table assigns nine ids to slots 1 to 9 for
 * mapBindings. The constructor then casts all ten slots, counting the root in slot 0, into the
 * parent's fields in parameter order. The root is tagged and all bindings are marked dirty.
 */
package com.zenmevel.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenmevel.user.R;

public class Item24StoreBindingImpl extends Item24StoreBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id gets a slot from 1 to 9 in the order listed. Slot 0 stays reserved for the root
        // RelativeLayout.
        sViewsWithIds.put(R.id.boxView, 1);
        sViewsWithIds.put(R.id.imgView, 2);
        sViewsWithIds.put(R.id.titleTxt, 3);
        sViewsWithIds.put(R.id.ratingArea, 4);
        sViewsWithIds.put(R.id.ratingImg, 5);
        sViewsWithIds.put(R.id.restaurantRateTxt, 6);
        sViewsWithIds.put(R.id.viewArea, 7);
        sViewsWithIds.put(R.id.deliveryTimeImg, 8);
        sViewsWithIds.put(R.id.deliveryTimeTxt, 9);
    }

    public Item24StoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 10 covers the root plus nine ids. It must be larger than the highest slot
        // used, which is 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public Item24StoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast is picked by parameter position. For example, deliveryTimeImg is second, so it
        // reads slot 8. The root in slot 0 goes fifth as mainArea, and viewArea reads slot 7 as a
        // plain View.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.view.MTextView) bindings[9]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.view.MTextView) bindings[6]
            , (com.view.MTextView) bindings[3]
            , (android.view.View) bindings[7]
            );
        this.mainArea.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit covers every binding, because no variables exist that could dirty
                // separate bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the lock also held by invalidateAll and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // True is reported for any id, though nothing is stored.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is updated, so this pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
