/*
 * Concrete binding for the fare breakdown layout: it locates its views once, then forwards all
 * rebind work to the included toolbar binding. The static tables describe a 9-slot array. Slot 0
 * is the root RelativeLayout, slot 1 the LinearLayout holding the toolbar include in slot 2, and
 * slots 3 to 8 the views found by id. The public constructor has mapBindings fill that array from
 * the view tree, and the second constructor hands the slots to the parent by index before marking
 * everything dirty. mDirtyFlags, guarded by synchronizing on this, records what is pending;
 * executeBindings clears it and runs the toolbar's pending bindings.
 */
package com.zenmevel.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityFareBreakDownBindingImpl extends ActivityFareBreakDownBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The view in slot 1 contains the design_toolbar_general include, whose binding is placed
        // in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"design_toolbar_general"},
            new int[] {2},
            new int[] {com.zenmevel.user.R.layout.design_toolbar_general});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each put maps a view id to its slot, e.g. R.id.carTypeTitle to 5, so bindings[5] is
        // later cast to MTextView and passed as carTypeTitle.
        sViewsWithIds.put(com.zenmevel.user.R.id.mainArea, 3);
        sViewsWithIds.put(com.zenmevel.user.R.id.vImage, 4);
        sViewsWithIds.put(com.zenmevel.user.R.id.carTypeTitle, 5);
        sViewsWithIds.put(com.zenmevel.user.R.id.fareDetailDisplayArea, 6);
        sViewsWithIds.put(com.zenmevel.user.R.id.fareBreakdownNoteTxt, 7);
        sViewsWithIds.put(com.zenmevel.user.R.id.progressBar, 8);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;

    public ActivityFareBreakDownBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityFareBreakDownBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, with localFieldId 0 being toolbarInclude as
        // onFieldChange shows; the casts follow the parent's parameter order, not slot order.
        super(bindingComponent, root, 1
            , (com.view.MTextView) bindings[5]
            , (com.view.MTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[8]
            , (com.zenmevel.user.databinding.DesignToolbarGeneralBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tag used to find this view while mapping is not needed any more, so it is cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Marks this binding as the container of the include, so the toolbar's rebinds run through
        // this binding.
        setContainedBinding(this.toolbarInclude);
        setRootTag(root);
        // Runs after the field initializer set mDirtyFlags to all ones, and narrows it to 0x2 with
        // the toolbar also invalidated.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending toolbar bit 0x1 is dropped; the rebind
                // still runs the toolbar because executeBindings always does.
                mDirtyFlags = 0x2L;
        }
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending toolbar work counts too, so this returns true even when this binding's own flags
        // are 0.
        if (toolbarInclude.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the toolbar binding observes with the same lifecycle owner as this one.
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarInclude((com.zenmevel.user.databinding.DesignToolbarGeneralBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarInclude(com.zenmevel.user.databinding.DesignToolbarGeneralBinding ToolbarInclude, int fieldId) {
        // 0 is BR._all: the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is the toolbar's bit in the flag mapping; returning true reports
                    // that a rebind is needed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared before the child runs, so a change reported during it sets a fresh bit
            // instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarInclude);
    }
    //dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarInclude
        flag 1 (0x2L): null
    flag mapping end*/
}
