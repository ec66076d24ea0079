/*
 * Builds the grid-item binding by mapping a RelativeLayout root and twelve id-tagged descendants
 * into the superclass fields. The static table fixes each id's slot, mapBindings fills a 13-slot
 * array from the hierarchy, and the constructor casts each slot to its field. The root then gets
 * this binding as its tag, and a rebind is scheduled. With no variables or observed fields,
 * executeBindings resets the shared dirty flag and writes nothing to the views.
 */
package com.zenmevel.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenmevel.user.R;
import com.view.MTextView;

public class ItemResmenuGridviewBindingImpl extends ItemResmenuGridviewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 holds the root, so the ids occupy slots 1 through 12. Adding an id means growing
        // the 13 passed to mapBindings as well.
        sViewsWithIds.put(R.id.main_layout, 1);
        sViewsWithIds.put(R.id.menuImage, 2);
        sViewsWithIds.put(R.id.presImage, 3);
        sViewsWithIds.put(R.id.vegImage, 4);
        sViewsWithIds.put(R.id.nonVegImage, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.vCategoryNameTxt, 7);
        sViewsWithIds.put(R.id.price, 8);
        sViewsWithIds.put(R.id.offerPrice, 9);
        sViewsWithIds.put(R.id.addBtn, 10);
        sViewsWithIds.put(R.id.tagImage, 11);
        sViewsWithIds.put(R.id.tagTxt, 12);
    }
    // views
    @NonNull
    public final RelativeLayout mboundView0;

    public ItemResmenuGridviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ItemResmenuGridviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's alphabetical parameter order, each taken from its
        // table slot. For example, addBtn is slot 10 (R.id.addBtn) and vegImage is slot 4.
        super(bindingComponent, root, 0
            , (MTextView) bindings[10]
            , (LinearLayout) bindings[1]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[5]
            , (MTextView) bindings[9]
            , (AppCompatImageView) bindings[3]
            , (MTextView) bindings[8]
            , (AppCompatImageView) bindings[11]
            , (MTextView) bindings[12]
            , (MTextView) bindings[6]
            , (MTextView) bindings[7]
            , (AppCompatImageView) bindings[4]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Removes the mapping tag from the root before setRootTag replaces it with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The initializer has set every flag bit; this narrows them to 1 and requests the first
        // rebind.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so nothing is matched and no rebind is requested.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the only effect; hasPendingBindings stays false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
