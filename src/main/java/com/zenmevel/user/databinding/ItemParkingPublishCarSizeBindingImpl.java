/*
 * Connects an inflated layout to the typed view fields declared by its parent binding type. The
 * static table gives each of seven view ids a slot in the array that mapBindings fills, and the
 * second constructor casts those slots into the superclass fields. That constructor then moves the
 * root's tag over to this binding and schedules a first rebind. No variables or observable fields
 * are tracked, so the dirty flag that invalidateAll sets and hasPendingBindings reads is only ever
 * cleared by executeBindings.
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

public class ItemParkingPublishCarSizeBindingImpl extends ItemParkingPublishCarSizeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root view, so the ids take slots 1 to 7 and the array size
        // passed to mapBindings is 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainArea, 1);
        sViewsWithIds.put(R.id.dataArea, 2);
        sViewsWithIds.put(R.id.txtPlanName, 3);
        sViewsWithIds.put(R.id.rightArea, 4);
        sViewsWithIds.put(R.id.check, 5);
        sViewsWithIds.put(R.id.unCheck, 6);
        sViewsWithIds.put(R.id.extraView, 7);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public ItemParkingPublishCarSizeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemParkingPublishCarSizeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the id table rather than argument position: bindings[5] is the
        // R.id.check view and bindings[2] is R.id.dataArea. The 0 means no observable fields are
        // registered.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[5]
            , (LinearLayout) bindings[2]
            , (View) bindings[7]
            , (RelativeLayout) bindings[1]
            , (LinearLayout) bindings[4]
            , (MTextView) bindings[3]
            , (AppCompatImageView) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the tag that marked the root for mapping; setRootTag then stores this binding on
        // the root so it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set every flag bit; this narrows the flags to 1 and
        // requests the first rebind.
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
            // No view is written here. Clearing the flags makes hasPendingBindings return false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
