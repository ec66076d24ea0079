/*
 * Concrete binding for item_transaction_type. It maps the inflated tree into a 5-slot array: slot
 * 0 is the root LinearLayout, and slots 1 to 4 are the views with ids. The four id views go to the
 * parent constructor, and the root is kept in rootLayout. With no variables to bind, the flag
 * methods only track whether a rebind was requested.
 */
package com.zenmevel.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenmevel.user.R;

public class ItemTransactionTypeBindingImpl extends ItemTransactionTypeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 stays free for the root; for example, typeImgView maps to 2 and is read as
        // bindings[2] below.
        sViewsWithIds.put(R.id.typeContainerView, 1);
        sViewsWithIds.put(R.id.typeImgView, 2);
        sViewsWithIds.put(R.id.typeTxt, 3);
        sViewsWithIds.put(R.id.viewLine, 4);
    }
    /**
     * The root view from slot 0, kept here because the parent class has no field for it.
     */
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ItemTransactionTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the root slot plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemTransactionTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, because onFieldChange watches nothing.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.view.MTextView) bindings[3]
            , (android.view.View) bindings[4]
            );
        // Clears the root's tag after mapBindings has used it.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty bit so the first rebind pass is scheduled.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the pending state without writing to any view.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
