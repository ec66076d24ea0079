/*
 * Builds the service-provider home binding by mapping seven identified views plus the root into an
 * array and casting them into the base-class fields. The constructor ends with one scheduled
 * binding pass. With no variables and no observed fields, executeBindings only clears the dirty
 * flag, and hasPendingBindings reports whether that flag is nonzero.
 */
package com.zenmevel.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenmevel.user.R;

public class ActivityUberXhome23ProSpBindingImpl extends ActivityUberXhome23ProSpBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot indices come from this map, with slot 0 kept for the root, so seven ids require the
        // array size of 8 passed to mapBindings; for example, R.id.searchTxtView goes to 7, then
        // bindings[7], then the searchTxtView field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dataArea, 1);
        sViewsWithIds.put(R.id.dynamicHomeList23RecyclerView, 2);
        sViewsWithIds.put(R.id.topArea, 3);
        sViewsWithIds.put(R.id.headerAddressTxt, 4);
        sViewsWithIds.put(R.id.topCard, 5);
        sViewsWithIds.put(R.id.searchArea, 6);
        sViewsWithIds.put(R.id.searchTxtView, 7);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public ActivityUberXhome23ProSpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityUberXhome23ProSpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not the slot order, so dataArea
        // takes bindings[1] while searchArea takes bindings[6].
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.view.MTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (com.view.MTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's layout tag so that setRootTag can store this binding on the root view
        // for later lookup.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks bit 0 dirty and schedules the first executeBindings.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
