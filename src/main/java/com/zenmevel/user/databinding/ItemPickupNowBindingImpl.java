/*
 * Fills the view fields of the pickup binding from one pass over the inflated hierarchy.
 * mapBindings walks the root and places each view listed in the static table at its slot, putting
 * the two tagged containers at slots 0 and 1. The constructor casts those slots into the
 * superclass fields and keeps the inner container as mboundView0. The dirty-flag methods share one
 * long guarded by the instance lock. executeBindings only clears that flag, since there are no
 * variables or observable fields.
 */
package com.zenmevel.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmevel.user.R;
import com.view.MTextView;

public class ItemPickupNowBindingImpl extends ItemPickupNowBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids start at slot 2 because slots 0 and 1 belong to the tagged containers. That gives 15
        // ids plus 2, matching the array size 17 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_type2, 2);
        sViewsWithIds.put(R.id.bottomViewTitle, 3);
        sViewsWithIds.put(R.id.contactListRecyclerView, 4);
        sViewsWithIds.put(R.id.nowArea, 5);
        sViewsWithIds.put(R.id.nowTxt, 6);
        sViewsWithIds.put(R.id.nowSubTxt, 7);
        sViewsWithIds.put(R.id.nowRadioBtn, 8);
        sViewsWithIds.put(R.id.divider, 9);
        sViewsWithIds.put(R.id.laterArea, 10);
        sViewsWithIds.put(R.id.laterTxt, 11);
        sViewsWithIds.put(R.id.laterSubTxt, 12);
        sViewsWithIds.put(R.id.laterRadioBtn, 13);
        sViewsWithIds.put(R.id.addContactArea, 14);
        sViewsWithIds.put(R.id.addContactTxt, 15);
        sViewsWithIds.put(R.id.addContactHTxt, 16);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public ItemPickupNowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public ItemPickupNowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bottomArea is slot 0, the root view itself, while slot 1 is kept separately as
        // mboundView0. Other slots follow the table; for example, nowRadioBtn comes from slot 8,
        // which is R.id.nowRadioBtn.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[14]
            , (MTextView) bindings[16]
            , (MTextView) bindings[15]
            , (LinearLayout) bindings[0]
            , (MTextView) bindings[3]
            , (View) bindings[2]
            , (RecyclerView) bindings[4]
            , (View) bindings[9]
            , (LinearLayout) bindings[10]
            , (AppCompatRadioButton) bindings[13]
            , (MTextView) bindings[12]
            , (MTextView) bindings[11]
            , (LinearLayout) bindings[5]
            , (AppCompatRadioButton) bindings[8]
            , (MTextView) bindings[7]
            , (MTextView) bindings[6]
            );
        // Both tagged views have their mapping tags removed; the root then receives this binding
        // through setRootTag.
        this.bottomArea.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[1];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 1 and requests the first rebind.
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
        // With zero local fields registered, no change reaches a case, so this always reports
        // false and triggers no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flag is reset, so hasPendingBindings turns false until invalidateAll runs
            // again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
