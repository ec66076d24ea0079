/*
 * Finds the views of the pickup photo request dialog in an inflated tree and passes them to the
 * parent's typed fields, with no data variables. mapBindings fills a ten-slot array using
 * sViewsWithIds, and the second constructor casts each slot to its view type. Three LinearLayouts
 * have no entry in the map yet still take slots 0 to 2. The only rebind state is mDirtyFlags,
 * which invalidateAll sets and executeBindings clears.
 */
package com.zenmevel.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenmevel.user.R;

public class DialogPickupPhotoRequestBindingImpl extends DialogPickupPhotoRequestBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.closeBtn, 3);
        sViewsWithIds.put(R.id.replyBtn, 4);
        sViewsWithIds.put(R.id.driverImgView, 5);
        sViewsWithIds.put(R.id.driverNameTxt, 6);
        sViewsWithIds.put(R.id.driverCarModelTxt, 7);
        sViewsWithIds.put(R.id.numberPlateVTxt, 8);
        sViewsWithIds.put(R.id.msgTxt, 9);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout secondLayout;
    @NonNull
    public final android.widget.LinearLayout thirdLayout;

    public DialogPickupPhotoRequestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: three layouts plus seven id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public DialogPickupPhotoRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: closeBtn comes from
        // slot 3, driverCarModelTxt from slot 7, then driverImgView from slot 5.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (com.view.MTextView) bindings[7]
            , (com.view.SelectableRoundedImageView) bindings[5]
            , (com.view.MTextView) bindings[6]
            , (com.view.MTextView) bindings[9]
            , (com.view.MTextView) bindings[8]
            , (android.view.View) bindings[4]
            );
        // Slot 0 is the root LinearLayout; slots 1 and 2 follow as the nested layouts.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Each setTag(null) clears the tag that marked the view in the layout, leaving its tag
        // free.
        this.rootLayout.setTag(null);
        this.secondLayout = (android.widget.LinearLayout) bindings[1];
        this.secondLayout.setTag(null);
        this.thirdLayout = (android.widget.LinearLayout) bindings[2];
        this.thirdLayout.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding.
        setRootTag(root);
        // The field initializer has already run, so this lowers mDirtyFlags to 0x1 and requests
        // the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Queues executeBindings instead of running it now.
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
        // No variable is stored; any id and value, null included, yields true.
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
            // No expressions exist, so clearing the flag completes the rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
