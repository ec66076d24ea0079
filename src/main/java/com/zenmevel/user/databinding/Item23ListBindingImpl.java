/*
 * Maps the item_23_list layout onto its binding fields, with no variables to bind. mapBindings
 * fills a five-slot array: the root goes in slot 0 and the four id-bearing views go in the slots
 * listed in sViewsWithIds. The second constructor casts those slots into the superclass. A single
 * dirty flag, set by invalidateAll and cleared by executeBindings, is the only state shared
 * between the methods.
 */
package com.zenmevel.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenmevel.user.R;

public class Item23ListBindingImpl extends Item23ListBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers start at 1 because slot 0 holds the root, so four ids need an array of 4 +
        // 1 = 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.listImageL, 1);
        sViewsWithIds.put(R.id.titleTxt, 2);
        sViewsWithIds.put(R.id.descriptionTxt, 3);
        sViewsWithIds.put(R.id.listImageR, 4);
    }

    public Item23ListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public Item23ListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example,
        // descriptionTxt comes from slot 3 but is passed first, and the root LinearLayout from
        // slot 0 is passed fourth.
        super(bindingComponent, root, 0
            , (com.view.MTextView) bindings[3]
            , (com.view.SelectableRoundedImageView) bindings[1]
            , (com.view.SelectableRoundedImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (com.view.MTextView) bindings[2]
            );
        // mainArea is the root view, so its plain tag is cleared here and setRootTag then
        // associates this binding with it.
        this.mainArea.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Narrows the all-ones starting value to the one bit in use, then requests a
                // rebind pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The result stays true from invalidateAll until executeBindings resets the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout, so every id is ignored and the call still reports
        // true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observed fields and nothing to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flags, because the layout has no binding expressions to apply.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
