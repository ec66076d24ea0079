/*
 * Builds the deliver-all home binding by mapping the inflated view tree into an array, casting the
 * entries into the base-class fields and marking itself for one initial binding pass. The layout
 * declares no variables and no observed fields. Within this class, the dirty flag therefore only
 * moves from its all-ones start value, to 1 after invalidateAll, to 0 after executeBindings, and a
 * binding pass changes no view.
 */
package com.zenmevel.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenmevel.user.R;

public class ActivityUberXhome23ProDeliverAllBindingImpl extends ActivityUberXhome23ProDeliverAllBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot in the array that mapBindings returns, with slot 0 reserved for
        // the root, so five ids need an array of 6; every index must match a cast below, for
        // example R.id.headerAddressTxt to 5 to bindings[5].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dataArea, 1);
        sViewsWithIds.put(R.id.swipeRefresh, 2);
        sViewsWithIds.put(R.id.dynamicHomeList23RecyclerView, 3);
        sViewsWithIds.put(R.id.topArea, 4);
        sViewsWithIds.put(R.id.headerAddressTxt, 5);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public ActivityUberXhome23ProDeliverAllBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityUberXhome23ProDeliverAllBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.view.MTextView) bindings[5]
            , (com.zenvitor.files.MySwipeRefreshLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the layout left on the root before setRootTag stores this binding on the
        // root view, so the binding can later be found from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first executeBindings pass.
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
