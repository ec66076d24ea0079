/*
 * Implements the delivery_icon_layout binding: ten id-bearing views and the root are mapped into
 * an 11-slot array, the slots are cast into the parent's fields, and the root LinearLayout is
 * kept. With no variables, binding reduces to a dirty flag set by invalidateAll and cleared by
 * executeBindings.
 */
package com.zenmevel.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenmevel.user.R;

public class DeliveryIconLayoutBindingImpl extends DeliveryIconLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the order the ids are put here, so liveTrackingGuideIcon takes slot
        // 9 between deliveryGuideStep3 at 8 and deliveryGuideStep4 at 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerTitleTxt, 1);
        sViewsWithIds.put(R.id.subHeaderTitleTxt, 2);
        sViewsWithIds.put(R.id.deliveryRecycleview, 3);
        sViewsWithIds.put(R.id.deliveryGuideCard, 4);
        sViewsWithIds.put(R.id.deliveryGuideTitle, 5);
        sViewsWithIds.put(R.id.deliveryGuideStep1, 6);
        sViewsWithIds.put(R.id.deliveryGuideStep2, 7);
        sViewsWithIds.put(R.id.deliveryGuideStep3, 8);
        sViewsWithIds.put(R.id.liveTrackingGuideIcon, 9);
        sViewsWithIds.put(R.id.deliveryGuideStep4, 10);
    }
    @NonNull
    public final LinearLayout rootLayout;

    public DeliveryIconLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten ids plus the root at slot 0 make the 11 slots mapBindings fills.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public DeliveryIconLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Alphabetical parameter order, so the slots read 4, 6, 7, 8, 10, 5: deliveryGuideStep4
        // reads slot 10 before deliveryGuideTitle reads slot 5.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[4]
            , (com.view.MTextView) bindings[6]
            , (com.view.MTextView) bindings[7]
            , (com.view.MTextView) bindings[8]
            , (com.view.MTextView) bindings[10]
            , (com.view.MTextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.view.MTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.view.MTextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's plain tag is cleared before setRootTag links this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 in place of its all-ones initial value and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; it schedules the pass instead of running it.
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
        // Stores nothing; every variable id returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change causes a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The whole pass is this reset of the flag, as there are no expressions to apply.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
