/*
 * Binds a header layout: it finds the header's views by id, wraps one included toolbar layout in
 * its own child binding, and keeps that child in step with itself. Construction maps the view tree
 * into a 20-slot array, hands the slots to the parent constructor, then calls invalidateAll so a
 * first rebind is scheduled. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each also act on the toolbar binding. A change reported by the toolbar sets a
 * dirty bit, so this binding rebinds too. Reads and writes of mDirtyFlags are guarded by
 * synchronizing on this.
 */
package com.zenmevel.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenmevel.user.R;

public class FragmentDriverAssignedHeaderBindingImpl extends FragmentDriverAssignedHeaderBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 20 matches the array size passed to mapBindings; the view in slot 1 holds an include
        // of design_toolbar_driver_live whose binding goes to slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1, 
            new String[] {"design_toolbar_driver_live"},
            new int[] {2},
            new int[] {R.layout.design_toolbar_driver_live});
        // Views that have an id but no expression get slots 3 to 19; slot 0 is the root and slots
        // 1 and 2 belong to the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.area_source, 3);
        sViewsWithIds.put(R.id.sourceLocCardArea, 4);
        sViewsWithIds.put(R.id.pickupLocArea1, 5);
        sViewsWithIds.put(R.id.imgsourcearea1, 6);
        sViewsWithIds.put(R.id.pickUpLocHTxt, 7);
        sViewsWithIds.put(R.id.sourceLocSelectTxt, 8);
        sViewsWithIds.put(R.id.aboveLine, 9);
        sViewsWithIds.put(R.id.destinationArea2, 10);
        sViewsWithIds.put(R.id.routeFlowArrow, 11);
        sViewsWithIds.put(R.id.destarea, 12);
        sViewsWithIds.put(R.id.imagemarkerdest2, 13);
        sViewsWithIds.put(R.id.destLocHTxt, 14);
        sViewsWithIds.put(R.id.destLocSelectTxt, 15);
        sViewsWithIds.put(R.id.imgAddDestbtn, 16);
        sViewsWithIds.put(R.id.imgEditDestbtn, 17);
        sViewsWithIds.put(R.id.otpInfoArea, 18);
        sViewsWithIds.put(R.id.otpTxt, 19);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public FragmentDriverAssignedHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns an Object[20] with each view at its slot, e.g.
        // the view with id aboveLine lands at index 9, which is why bindings[9] is the first view
        // argument below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public FragmentDriverAssignedHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, the toolbar binding at field id 0; argument
        // positions must follow the parent constructor's parameters, each slot cast to that view's
        // class, so a wrong index fails the cast or fills the wrong field.
        super(bindingComponent, root, 1
            , (com.view.DividerView) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (com.view.MTextView) bindings[14]
            , (com.view.MTextView) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[18]
            , (com.view.MTextView) bindings[19]
            , (com.view.MTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.FrameLayout) bindings[4]
            , (com.view.MTextView) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (com.zenmevel.user.databinding.DesignToolbarDriverLiveBinding) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tags the layout carried for mapping, so later code sees a null tag on these
        // two views.
        this.rootLayout.setTag(null);
        this.toolBarArea.setTag(null);
        // Links the toolbar binding to this one as its container.
        setContainedBinding(this.toolbarInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the catch-all invalidation bit; it is assigned rather than OR-ed, so
                // a pending 0x1 is absorbed into it.
                mDirtyFlags = 0x2L;
        }
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in either this binding or the toolbar counts; 0 here means nothing is
            // left on this side.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are stored; any id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the toolbar binding works under the same owner as this one.
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 is observed; any other id falls through and reports no
                // change.
                return onChangeToolbarInclude((com.zenmevel.user.databinding.DesignToolbarDriverLiveBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeToolbarInclude(DesignToolbarDriverLiveBinding ToolbarInclude, int fieldId) {
        // Field id 0 sets bit 0x1 and returns true, which asks for a rebind; any other field id is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child runs, so a change flagged during that run stays
            // set for the next pass.
            mDirtyFlags = 0;
        }
        // No expressions are evaluated here; the pass only lets the toolbar binding run its own
        // pending bindings.
        executeBindingsOn(toolbarInclude);
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarInclude
        flag 1 (0x2L): null
    flag mapping end*/
}
