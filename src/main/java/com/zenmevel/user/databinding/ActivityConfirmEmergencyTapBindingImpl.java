/*
 * Concrete binding for the emergency-tap layout. A static table maps view IDs to slots in an
 * 11-entry array, mapBindings fills the array from the view tree, and the constructor casts the
 * slots into the parent's fields. The included toolbar is observed as local field 0, so its
 * changes reach onFieldChange and set bit 0x1 of mDirtyFlags. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings also forward to the toolbar binding, so the pair is
 * invalidated, queried and flushed together. No view values are set here.
 */
package com.zenmevel.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenmevel.user.R;

public class ActivityConfirmEmergencyTapBindingImpl extends ActivityConfirmEmergencyTapBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, contains one include of design_toolbar_general, stored in slot 1; the
        // array holds 11 slots in total.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"design_toolbar_general"},
            new int[] {1},
            new int[] {R.layout.design_toolbar_general});
        // View IDs take slots 2 to 10; slots 0 and 1 belong to the root and the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pageTitle, 2);
        sViewsWithIds.put(R.id.policeContactArea, 3);
        sViewsWithIds.put(R.id.phoneImgView, 4);
        sViewsWithIds.put(R.id.callPoliceTxt, 5);
        sViewsWithIds.put(R.id.Arrow1, 6);
        sViewsWithIds.put(R.id.emeContactArea, 7);
        sViewsWithIds.put(R.id.alertImgView, 8);
        sViewsWithIds.put(R.id.sendAlertTxt, 9);
        sViewsWithIds.put(R.id.Arrow2, 10);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityConfirmEmergencyTapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the parent's parameter order, not slot order: Arrow2 comes from slot 10 yet
     * is the second view passed, and toolbarInclude from slot 1 is last. The 1 is the observed
     * field count.
     */
    public ActivityConfirmEmergencyTapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (com.view.MTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (com.view.MTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (com.view.MTextView) bindings[9]
            , (com.zenmevel.user.databinding.DesignToolbarGeneralBinding) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used; setRootTag then stores this binding on the root so
        // a later bind on the same view reuses it.
        this.rootLayout.setTag(null);
        // Registers the toolbar as a child binding so its field changes and lifecycle owner flow
        // through this one.
        setContainedBinding(this.toolbarInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the whole-layout flag; the toolbar is invalidated too, and requestRebind
                // schedules executeBindings.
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
        // The toolbar's pending work counts here, even when this binding's own flags are zero.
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
    /**
     * Only fieldId 0 sets the toolbar bit; any other id returns false with the flags unchanged.
     */
    private boolean onChangeToolbarInclude(com.zenmevel.user.databinding.DesignToolbarGeneralBinding toolbarInclude, int fieldId) {
        // field id 0 means the whole included binding changed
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
            // The flags are cleared without being read, because no view here takes a bound value;
            // what remains is flushing the toolbar's pending bindings.
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(toolbarInclude);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarInclude
        flag 1 (0x2L): null
    flag mapping end*/
}
