/*
 * Finds the six views of the progress update dialog through a seven-slot array and passes them to
 * the parent's typed fields; no data variables are bound. The public constructor calls mapBindings
 * with sViewsWithIds, and the second constructor casts each slot. mDirtyFlags is the only rebind
 * state: invalidateAll sets it, executeBindings clears it, and hasPendingBindings reads it under
 * one lock.
 */
package com.zenmevel.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenmevel.user.R;

public class DialogProgressUpdateBindingImpl extends DialogProgressUpdateBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cancelUpload, 1);
        sViewsWithIds.put(R.id.circularProgressbar, 2);
        sViewsWithIds.put(R.id.simpleProgressbar, 3);
        sViewsWithIds.put(R.id.progressVTxt, 4);
        sViewsWithIds.put(R.id.pleaseWaitTxt, 5);
        sViewsWithIds.put(R.id.uploadingTxt, 6);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public DialogProgressUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public DialogProgressUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent parameter order: pleaseWaitTxt comes from slot 5 and sits
        // third, before progressVTxt from slot 4.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (com.view.MTextView) bindings[5]
            , (com.view.MTextView) bindings[4]
            , (android.widget.ProgressBar) bindings[3]
            , (com.view.MTextView) bindings[6]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root carried in the layout.
        this.rootLayout.setTag(null);
        // Makes this binding retrievable from the root through DataBindingUtil.getBinding.
        setRootTag(root);
        // Runs after the field initializer, leaving mDirtyFlags at 0x1 with a rebind requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Defers executeBindings to a later pass.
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
        // Stores nothing and answers true for every id.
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
            // Clearing the flag is the entire rebind; nothing else is bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
