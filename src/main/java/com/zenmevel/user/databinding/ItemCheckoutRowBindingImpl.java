/*
 * Connects an inflated checkout row to typed view references and tracks whether a rebind is
 * pending. The second constructor takes the slot array that mapBindings fills from the root.
 * sViewsWithIds places seven id-tagged views in slots 1 to 7, and the root LinearLayout sits in
 * slot 0. Those views are then handed to the parent constructor by index. mDirtyFlags is the only
 * shared state: invalidateAll sets it, executeBindings clears it, and hasPendingBindings reads it,
 * each under the object's lock.
 */
package com.zenmevel.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenmevel.user.R;

public class ItemCheckoutRowBindingImpl extends ItemCheckoutRowBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.menuImage, 1);
        sViewsWithIds.put(R.id.itemNameTxtView, 2);
        sViewsWithIds.put(R.id.cancelImg, 3);
        sViewsWithIds.put(R.id.itemMenuNameTxtView, 4);
        sViewsWithIds.put(R.id.itemstrikePriceTxtView, 5);
        sViewsWithIds.put(R.id.itemPriceTxtView, 6);
        sViewsWithIds.put(R.id.QTYNumberTxtView, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ItemCheckoutRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the seven ids listed above plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemCheckoutRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.view.MTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.view.MTextView) bindings[4]
            , (com.view.MTextView) bindings[2]
            , (com.view.MTextView) bindings[6]
            , (com.view.MTextView) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            );
        // Slot 0 has no entry in sViewsWithIds; it is the row's root view and is kept only in this
        // subclass.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Field initializers have already run, so mDirtyFlags goes from all bits set to 0x1 and a
        // rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is ever set by this class; any nonzero value counts as pending.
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
            // Returns true for every id without storing the value.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is written here, so clearing the flags is the whole effect and
            // hasPendingBindings turns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
