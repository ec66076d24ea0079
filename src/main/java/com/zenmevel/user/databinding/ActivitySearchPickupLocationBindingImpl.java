/*
 * Concrete binding for the pickup-location layout: it locates 25 views and exposes them through
 * the superclass fields, with setVariable storing nothing and no observed fields. The constructor
 * maps the tree, casts each slot in superclass parameter order, keeps the root FrameLayout in its
 * own field, clears tags and calls invalidateAll. After that, the only state is mDirtyFlags, which
 * invalidateAll sets and executeBindings clears without touching any view.
 */
package com.zenmevel.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenmevel.user.R;

public class ActivitySearchPickupLocationBindingImpl extends ActivitySearchPickupLocationBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null means mapBindings creates no nested bindings for this tree.
        sIncludes = null;
        // Slots 2 to 24 come from ids. Slot 0 is the root, and slot 1, passed as bottomArea, is
        // absent here and is located by its tag, which the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.doneBtn, 2);
        sViewsWithIds.put(R.id.mapArea, 3);
        sViewsWithIds.put(R.id.mapFragmentContainer, 4);
        sViewsWithIds.put(R.id.pinHalo, 5);
        sViewsWithIds.put(R.id.pinLoadingRing, 6);
        sViewsWithIds.put(R.id.pinImgView, 7);
        sViewsWithIds.put(R.id.topHeader, 8);
        sViewsWithIds.put(R.id.locationImage, 9);
        sViewsWithIds.put(R.id.titleTxt, 10);
        sViewsWithIds.put(R.id.selectedAddressLabel, 11);
        sViewsWithIds.put(R.id.placeTxtView, 12);
        sViewsWithIds.put(R.id.backImgView, 13);
        sViewsWithIds.put(R.id.currentLocationFloating, 14);
        sViewsWithIds.put(R.id.sheetDragHandle, 15);
        sViewsWithIds.put(R.id.searchTxt, 16);
        sViewsWithIds.put(R.id.clearSearchButton, 17);
        sViewsWithIds.put(R.id.micButton, 18);
        sViewsWithIds.put(R.id.suggestionsArea, 19);
        sViewsWithIds.put(R.id.moveMapHint, 20);
        sViewsWithIds.put(R.id.seperationLine, 21);
        sViewsWithIds.put(R.id.placeArea, 22);
        sViewsWithIds.put(R.id.homePlaceTxt, 23);
        sViewsWithIds.put(R.id.workPlaceTxt, 24);
    }
    /**
     * Root view from slot 0, kept here because the superclass has no field for it.
     */
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public ActivitySearchPickupLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 must equal the slot count, one more than the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    public ActivitySearchPickupLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, which is why onFieldChange returns false unconditionally.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[14]
            , (android.view.View) bindings[2]
            , (com.view.MTextView) bindings[23]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[18]
            , (com.view.MTextView) bindings[20]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[22]
            , (com.view.MTextView) bindings[12]
            , (android.widget.EditText) bindings[16]
            , (com.view.MTextView) bindings[11]
            , (android.view.View) bindings[21]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[19]
            , (com.view.MTextView) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (com.view.MTextView) bindings[24]
            );
        this.bottomArea.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks work pending, and hasPendingBindings stays true until
                // the next executeBindings.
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
        // Ignores both arguments: every variableId reports true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        // Only resets the flags: no view is updated, so a pass here has no effect beyond clearing
        // pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
