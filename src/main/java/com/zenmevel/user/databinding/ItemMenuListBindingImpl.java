/*
 * Wraps an inflated menu-list item view so callers get typed references to its 33 identified child
 * views and its root, and runs a binding cycle that writes no view values. The short constructor
 * has mapBindings walk the view tree into a 34-slot array. The long constructor casts each slot by
 * position, hands the views to the superclass and marks the binding dirty. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under the instance lock: invalidation
 * sets it and schedules a pass, and the pass clears it.
 */
package com.zenmevel.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemMenuListBindingImpl extends ItemMenuListBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    // maps each view id to its index in the bindings array
    static {
        // No include tags are resolved, so mapBindings receives null for included layouts.
        sIncludedLayouts = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 belongs to the root view, so numbering starts at 1. For example, tagTxt lands in
        // slot 2, which the constructor casts to MTextView, so that view must be an MTextView in
        // the layout or the cast throws ClassCastException.
        sViewsWithIds.put(com.zenmevel.user.R.id.tagArea, 1);
        sViewsWithIds.put(com.zenmevel.user.R.id.tagTxt, 2);
        sViewsWithIds.put(com.zenmevel.user.R.id.cardView, 3);
        sViewsWithIds.put(com.zenmevel.user.R.id.top_area, 4);
        sViewsWithIds.put(com.zenmevel.user.R.id.mLinearLayout, 5);
        sViewsWithIds.put(com.zenmevel.user.R.id.expandTempImg, 6);
        sViewsWithIds.put(com.zenmevel.user.R.id.expandDetailArea, 7);
        sViewsWithIds.put(com.zenmevel.user.R.id.presImageEx, 8);
        sViewsWithIds.put(com.zenmevel.user.R.id.vegImageEx, 9);
        sViewsWithIds.put(com.zenmevel.user.R.id.nonVegImageEx, 10);
        sViewsWithIds.put(com.zenmevel.user.R.id.titleEx, 11);
        sViewsWithIds.put(com.zenmevel.user.R.id.storeTitleEx, 12);
        sViewsWithIds.put(com.zenmevel.user.R.id.descEx, 13);
        sViewsWithIds.put(com.zenmevel.user.R.id.priceEx, 14);
        sViewsWithIds.put(com.zenmevel.user.R.id.offerPriceEx, 15);
        sViewsWithIds.put(com.zenmevel.user.R.id.addBtnEx, 16);
        sViewsWithIds.put(com.zenmevel.user.R.id.mainDetailArea, 17);
        sViewsWithIds.put(com.zenmevel.user.R.id.presImage, 18);
        sViewsWithIds.put(com.zenmevel.user.R.id.vegImage, 19);
        sViewsWithIds.put(com.zenmevel.user.R.id.nonVegImage, 20);
        sViewsWithIds.put(com.zenmevel.user.R.id.title, 21);
        sViewsWithIds.put(com.zenmevel.user.R.id.storeTitle, 22);
        sViewsWithIds.put(com.zenmevel.user.R.id.desc, 23);
        sViewsWithIds.put(com.zenmevel.user.R.id.menuImg, 24);
        sViewsWithIds.put(com.zenmevel.user.R.id.searchMenuImg, 25);
        sViewsWithIds.put(com.zenmevel.user.R.id.expandImgArea, 26);
        sViewsWithIds.put(com.zenmevel.user.R.id.searchExpandImg, 27);
        sViewsWithIds.put(com.zenmevel.user.R.id.expandImg, 28);
        sViewsWithIds.put(com.zenmevel.user.R.id.addBtnArea, 29);
        sViewsWithIds.put(com.zenmevel.user.R.id.price, 30);
        sViewsWithIds.put(com.zenmevel.user.R.id.offerPrice, 31);
        sViewsWithIds.put(com.zenmevel.user.R.id.addBtn, 32);
        // The highest index here, 33, is why the constructor asks mapBindings for an array of 34
        // slots.
        sViewsWithIds.put(com.zenmevel.user.R.id.bottomLine, 33);
    }

    public ItemMenuListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array by view id before any field is set, and a slot whose id is
        // absent from the inflated tree stays null and is passed on as null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludedLayouts, sViewsWithIds));
    }
    public ItemMenuListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast by its position in this argument list, so the order must match the
        // superclass constructor exactly. bindings[0] is the root, passed as a RelativeLayout, and
        // the 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.view.MTextView) bindings[32]
            , (android.widget.LinearLayout) bindings[29]
            , (com.view.MTextView) bindings[16]
            , (android.view.View) bindings[33]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (com.view.MTextView) bindings[23]
            , (com.view.MTextView) bindings[13]
            , (android.widget.LinearLayout) bindings[7]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[28]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (com.view.MTextView) bindings[31]
            , (com.view.MTextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.view.MTextView) bindings[30]
            , (com.view.MTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (com.view.MTextView) bindings[22]
            , (com.view.MTextView) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (com.view.MTextView) bindings[2]
            , (com.view.MTextView) bindings[21]
            , (com.view.MTextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            );
        // Clears the plain tag on the view held in parent, now that mapBindings has already
        // located it.
        parent.setTag(null);
        setRootTag(root);
        // Field initializers run after super returns, so mDirtyFlags is all ones here; this call
        // collapses it to 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending, and this class only ever sets bit 0x1.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for later rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that invalidateAll and executeBindings use to
            // write them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Nothing is stored, and any id is reported as accepted.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered zero observable fields, so no change ever needs handling.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, and afterwards hasPendingBindings returns
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // pending-rebind flags; all set until the first binding pass
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
