/*
 * Maps a LinearLayout root and three id-tagged text views into the header binding's fields.
 * mapBindings fills a four-slot array using the static id table, and the constructor casts each
 * slot to its superclass field. The root's tag is then replaced with this binding, and a rebind is
 * requested. executeBindings only resets the dirty flag, since nothing is bound.
 */
package com.zenmevel.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenmevel.user.R;
import com.view.MTextView;

public class ItemRestaurantListHeaderDesign24BindingImpl extends ItemRestaurantListHeaderDesign24Binding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The root takes slot 0, so the three ids take slots 1 to 3, giving the array size 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cateTitleTxt, 1);
        sViewsWithIds.put(R.id.cateDescTxt, 2);
        sViewsWithIds.put(R.id.seeAllTxt, 3);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public ItemRestaurantListHeaderDesign24BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemRestaurantListHeaderDesign24BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are in alphabetical field order. cateDescTxt comes from slot 2 (R.id.cateDescTxt)
        // and cateTitleTxt from slot 1, so the order differs from the table.
        super(bindingComponent, root, 0
            , (MTextView) bindings[2]
            , (MTextView) bindings[1]
            , (MTextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the mapping tag from the root; setRootTag then stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Narrows the all-ones initial flags to 1 and schedules the first rebind.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flag is cleared, which turns hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
