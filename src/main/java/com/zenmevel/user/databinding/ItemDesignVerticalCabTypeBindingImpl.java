/*
 * Connects the vertical cab-type item layout to its views and to two nested cab-type bindings. A
 * static table gives each view id a slot in a 19-entry bindings array. The constructor casts those
 * slots into the parent's fields. Dirty state lives in mDirtyFlags: bits 0x1 and 0x2 track the two
 * nested bindings, and 0x4 marks a full refresh. Invalidation, pending checks, the lifecycle owner
 * and execution are all passed down to both nested bindings, so the item is settled only when it
 * and both children are clean.
 */
package com.zenmevel.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zenmevel.user.R;
import com.view.MTextView;
import com.view.SelectableRoundedImageView;

public class ItemDesignVerticalCabTypeBindingImpl extends ItemDesignVerticalCabTypeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized 19 to match the count passed to mapBindings: slot 0 is the root, slot 1 holds the
        // includes, slots 2 and 3 are the two includes, and slots 4 to 18 are the 15 id-mapped
        // views.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // Both includes of item_design_cab_type sit inside the view at slot 1 and land in slots 2
        // and 3, which the constructor casts to ItemDesignCabTypeBinding.
        sIncludes.setIncludes(1, 
            new String[] {"item_design_cab_type", "item_design_cab_type"},
            new int[] {2, 3},
            new int[] {R.layout.item_design_cab_type,
                R.layout.item_design_cab_type});
        // Each slot number here must agree with the index the constructor casts for that view, or
        // the cast fails or the wrong view is assigned.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llArea, 4);
        sViewsWithIds.put(R.id.verticalArea, 5);
        sViewsWithIds.put(R.id.mainimagearea, 6);
        sViewsWithIds.put(R.id.imagarea, 7);
        sViewsWithIds.put(R.id.carTypeImgView, 8);
        sViewsWithIds.put(R.id.imagareaselcted, 9);
        sViewsWithIds.put(R.id.carTypeImgViewselcted, 10);
        sViewsWithIds.put(R.id.carTypeTitle, 11);
        sViewsWithIds.put(R.id.DeliveryHelperLayout, 12);
        sViewsWithIds.put(R.id.DeliveryHelper, 13);
        sViewsWithIds.put(R.id.totalFareArea, 14);
        sViewsWithIds.put(R.id.totalfare, 15);
        sViewsWithIds.put(R.id.infoimage, 16);
        sViewsWithIds.put(R.id.carTypeDesc, 17);
        sViewsWithIds.put(R.id.personsizeTxt, 18);
    }

    public ItemDesignVerticalCabTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the view tree once to fill all 19 slots, then hands the array to the constructor
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public ItemDesignVerticalCabTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, one per nested binding, matching localFieldId 0 and 1 in
        // onFieldChange; arguments follow the parent constructor's order, not slot order.
        super(bindingComponent, root, 2
            , (AppCompatImageView) bindings[13]
            , (LinearLayout) bindings[12]
            , (MTextView) bindings[17]
            , (SelectableRoundedImageView) bindings[8]
            , (SelectableRoundedImageView) bindings[10]
            , (MTextView) bindings[11]
            , (LinearLayout) bindings[1]
            , (ItemDesignCabTypeBinding) bindings[2]
            , (ItemDesignCabTypeBinding) bindings[3]
            , (FrameLayout) bindings[7]
            , (FrameLayout) bindings[9]
            , (AppCompatImageView) bindings[16]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[4]
            , (RelativeLayout) bindings[6]
            , (MTextView) bindings[18]
            , (LinearLayout) bindings[14]
            , (MTextView) bindings[15]
            , (LinearLayout) bindings[5]
            );
        // Clears the tags left on these views from the layout so they hold no binding-only values.
        this.horizontalArea.setTag(null);
        // Registers each nested binding as a child, so their field changes reach onFieldChange
        // with ids 0 and 1.
        setContainedBinding(this.horizontalView1);
        setContainedBinding(this.horizontalView2);
        this.itemArea.setTag(null);
        // Attaches this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // Starts fully dirty so the first pass also runs both nested bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x4 alone marks a full refresh and drops bits 0x1 and
                // 0x2, because both children are invalidated directly below.
                mDirtyFlags = 0x4L;
        }
        horizontalView1.invalidateAll();
        horizontalView2.invalidateAll();
        // Schedules executeBindings to run later instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the lock; the children are polled outside it, so pending
            // work in either child keeps the item pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (horizontalView1.hasPendingBindings()) {
            return true;
        }
        if (horizontalView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        horizontalView1.setLifecycleOwner(lifecycleOwner);
        horizontalView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 are the two nested bindings registered in the constructor; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeHorizontalView1((ItemDesignCabTypeBinding) object, fieldId);
            case 1 :
                return onChangeHorizontalView2((ItemDesignCabTypeBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true only when the whole nested binding changed, which tells the caller a rebind is
     * needed; other field ids are ignored.
     */
    public final boolean onChangeHorizontalView1(ItemDesignCabTypeBinding HorizontalView1, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // ORs bit 0x1 in, so pending bits for the other binding or a full refresh are
                    // kept.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as above for the second nested binding, using bit 0x2.
     */
    public final boolean onChangeHorizontalView2(ItemDesignCabTypeBinding HorizontalView2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears every bit before running the children. The only work done here is executing
            // the two nested bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(horizontalView1);
        executeBindingsOn(horizontalView2);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): HorizontalView1
        flag 1 (0x2L): HorizontalView2
        flag 2 (0x4L): null
    flag mapping end*/
}
