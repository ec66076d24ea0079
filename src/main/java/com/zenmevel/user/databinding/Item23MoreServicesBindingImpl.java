/*
 * Binds the item_23_more_services layout to its fields, with no variables or expressions.
 * mapBindings fills a four-slot array: the root goes in slot 0 and catImgView, catNameTxt and
 * catDescTxt go in slots 1 to 3. The second constructor then hands the array to the superclass.
 * One dirty-flag field records whether a rebind is pending, and the three lifecycle methods set,
 * read and clear it.
 */
package com.zenmevel.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenmevel.user.R;

public class Item23MoreServicesBindingImpl extends Item23MoreServicesBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 belongs to the root, so these three ids occupy slots 1 to 3 and the array size is
        // 3 + 1 = 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.catImgView, 1);
        sViewsWithIds.put(R.id.catNameTxt, 2);
        sViewsWithIds.put(R.id.catDescTxt, 3);
    }

    public Item23MoreServicesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public Item23MoreServicesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in the superclass parameter order. For example, catDescTxt from slot 3 is
        // passed first and contentArea from slot 0 is passed last.
        super(bindingComponent, root, 0
            , (com.utils.NonBreakingPeriodTextView) bindings[3]
            , (com.view.SelectableRoundedImageView) bindings[1]
            , (com.utils.NonBreakingPeriodTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        // contentArea is the root view here, so its plain tag is cleared before setRootTag stores
        // the binding on the root.
        this.contentArea.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with a single pending bit, then asks for a
                // rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a pass was requested and executeBindings has not cleared it
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so any id is ignored and the call reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no field changes are observed or handled.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the pending flags only, because there is nothing to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
