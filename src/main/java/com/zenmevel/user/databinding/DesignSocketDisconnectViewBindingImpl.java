/*
 * Binds the socket disconnect layout. mapBindings fills a seven-slot array, with slots 3 to 6
 * found by id and slots 0 to 2 placed from the views' own tags. The array constructor casts them
 * into the parent's fields plus two LinearLayouts kept here. Construction clears those tags,
 * stores the binding on the root and marks it dirty, and executeBindings later only clears the
 * dirty flag under the instance lock.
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

public class DesignSocketDisconnectViewBindingImpl extends DesignSocketDisconnectViewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids start at 3 because slots 0, 1 and 2 hold tagged views that have no entry in this
        // table.
        sViewsWithIds.put(R.id.settingsBtn, 3);
        sViewsWithIds.put(R.id.retryBtn, 4);
        sViewsWithIds.put(R.id.titleTxt, 5);
        sViewsWithIds.put(R.id.msgTxt, 6);
    }
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final LinearLayout mboundView1;

    public DesignSocketDisconnectViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 = three tagged slots plus four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public DesignSocketDisconnectViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order: slot 6 is msgTxt, 4 retryBtn, 3 settingsBtn,
        // 2 settingsBtnArea and 5 titleTxt.
        super(bindingComponent, root, 0
            , (MTextView) bindings[6]
            , (View) bindings[4]
            , (View) bindings[3]
            , (LinearLayout) bindings[2]
            , (MTextView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView1 is the slot-1 LinearLayout; it is kept here but not exposed by the parent.
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Slot 2 is a parent field, so its tag is cleared through settingsBtnArea rather than a
        // local field.
        this.settingsBtnArea.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings true until executeBindings resets it.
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
        // Nothing observable is bound, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
