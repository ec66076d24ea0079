/*
 * Concrete binding for activity_uber_xhome2 that maps a nine-slot view array into the base class
 * fields and keeps one dirty flag. The root RelativeLayout is slot 0 and the eight id views fill
 * slots 1 to 8; with no included layouts and no observed fields, a bind pass only clears the flag.
 */
package com.zenmevel.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityUberXhome2BindingImpl extends ActivityUberXhome2Binding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings uses only the id table.
        sIncludes = null;
        // Each id gets the slot the constructor reads back. The constructor passes slots in the
        // base class parameter order, so bannerFB is slot 6 but the first argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zenmevel.user.R.id.homeMapContainer, 1);
        sViewsWithIds.put(com.zenmevel.user.R.id.fragContainer, 2);
        sViewsWithIds.put(com.zenmevel.user.R.id.permissionPagerView, 3);
        sViewsWithIds.put(com.zenmevel.user.R.id.whatsAppArea, 4);
        sViewsWithIds.put(com.zenmevel.user.R.id.bottomArea, 5);
        sViewsWithIds.put(com.zenmevel.user.R.id.bannerFB, 6);
        sViewsWithIds.put(com.zenmevel.user.R.id.bannerGoogle, 7);
        sViewsWithIds.put(com.zenmevel.user.R.id.rduTopArea, 8);
    }
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ActivityUberXhome2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0 plus the eight ids at 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityUberXhome2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[4]
            );
        // The root is kept in this class rather than in the base class; its mapping tag is cleared
        // and the root is then tagged with this binding.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 marks the whole binding dirty. With nothing to bind, it only keeps
                // hasPendingBindings true until the scheduled pass clears it.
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
        // No local fields are observed, so every id falls through to false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flag; no view is updated.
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
