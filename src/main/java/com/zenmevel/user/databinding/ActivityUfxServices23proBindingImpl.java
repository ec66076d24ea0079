/*
 * Concrete binding for activity_ufx_services_23pro that maps an eleven-slot view array into the
 * base class fields and keeps one dirty flag. Slot 0 is the root RelativeLayout, slot 1 is btnArea
 * and slots 2 to 10 come from view ids; with no observed fields, a bind pass only clears the flag.
 * The home screen binding holds one of these for its included services panel and runs it from its
 * own executeBindings.
 */
package com.zenmevel.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityUfxServices23proBindingImpl extends ActivityUfxServices23proBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 1 has no entry here: btnArea fills it without an id lookup, and its tag is cleared
        // in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zenmevel.user.R.id.btnType2, 2);
        sViewsWithIds.put(com.zenmevel.user.R.id.topArea, 3);
        sViewsWithIds.put(com.zenmevel.user.R.id.backImgView, 4);
        sViewsWithIds.put(com.zenmevel.user.R.id.headerAddressTxt, 5);
        sViewsWithIds.put(com.zenmevel.user.R.id.UFXDataArea, 6);
        sViewsWithIds.put(com.zenmevel.user.R.id.rvBanner, 7);
        sViewsWithIds.put(com.zenmevel.user.R.id.selectServiceTxt, 8);
        sViewsWithIds.put(com.zenmevel.user.R.id.rvUFXServices, 9);
        sViewsWithIds.put(com.zenmevel.user.R.id.servicesTxt, 10);
    }
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ActivityUfxServices23proBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root at 0, btnArea at 1 and the nine ids at 2 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivityUfxServices23proBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, so slot 6, UFXDataArea, is
        // passed first; the 0 means no local fields are observed.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[2]
            , (com.view.MTextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.view.MTextView) bindings[8]
            , (com.view.MTextView) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            );
        // btnArea and the root were both tagged for mapping; both tags are cleared before the root
        // is tagged with this binding.
        this.btnArea.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the whole binding dirty, which only keeps hasPendingBindings true until
                // the scheduled pass clears it; a containing binding also sees this through its
                // own pending check.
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
        // No observed fields, so every change id is ignored with false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flag. This binding updates no views, so a containing binding that runs
        // it does no view work here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
