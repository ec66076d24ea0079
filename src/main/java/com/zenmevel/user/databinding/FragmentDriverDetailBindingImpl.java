/*
 * Concrete binding for the driver detail layout: it locates 33 views by id, passes them to
 * FragmentDriverDetailBinding and keeps only a dirty-flag word of its own. There are no included
 * layouts, no observed fields and no binding expressions, so a bind pass only clears mDirtyFlags.
 * The constructor fills the parent's fields, tags the root, then calls invalidateAll, which leaves
 * hasPendingBindings true until executeBindings runs.
 */
package com.zenmevel.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenmevel.user.R;

public class FragmentDriverDetailBindingImpl extends FragmentDriverDetailBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because there are no include tags to resolve, so mapBindings looks for none.
        sIncludes = null;
        // Each id maps to one slot from 1 to 32; slot 0 is kept for the root view, which reaches
        // the parent as fragmentMainLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vehicleDisplayImg, 1);
        sViewsWithIds.put(R.id.driverImgView, 2);
        sViewsWithIds.put(R.id.driverName, 3);
        sViewsWithIds.put(R.id.ratingBar, 4);
        sViewsWithIds.put(R.id.ratingTxt, 5);
        sViewsWithIds.put(R.id.plateCard, 6);
        sViewsWithIds.put(R.id.plateShine, 7);
        sViewsWithIds.put(R.id.plateNumberLabel, 8);
        sViewsWithIds.put(R.id.numberPlateTxt, 9);
        sViewsWithIds.put(R.id.vehicleInfoCard, 10);
        sViewsWithIds.put(R.id.driverCarType, 11);
        sViewsWithIds.put(R.id.driverCarModel, 12);
        sViewsWithIds.put(R.id.vehicleColorDot, 13);
        sViewsWithIds.put(R.id.vehicleColorTxt, 14);
        sViewsWithIds.put(R.id.motorTypeDivider, 15);
        sViewsWithIds.put(R.id.motorTypeArea, 16);
        sViewsWithIds.put(R.id.motorTypeTxt, 17);
        sViewsWithIds.put(R.id.videoRecordingNoteTxt, 18);
        sViewsWithIds.put(R.id.recipientNameArea, 19);
        sViewsWithIds.put(R.id.line, 20);
        sViewsWithIds.put(R.id.recipientNameTxt, 21);
        sViewsWithIds.put(R.id.subBtnDetailLayout, 22);
        sViewsWithIds.put(R.id.confirmationAreaCode, 23);
        sViewsWithIds.put(R.id.cancelActionCard, 24);
        sViewsWithIds.put(R.id.rlCancel, 25);
        sViewsWithIds.put(R.id.cancelActionSpacer, 26);
        sViewsWithIds.put(R.id.shareActionCard, 27);
        sViewsWithIds.put(R.id.rlShare, 28);
        sViewsWithIds.put(R.id.messageActionCard, 29);
        sViewsWithIds.put(R.id.rlMessage, 30);
        sViewsWithIds.put(R.id.callActionCard, 31);
        sViewsWithIds.put(R.id.rlCall, 32);
    }

    public FragmentDriverDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is the highest slot, 32, plus one; an id given a slot past 32 above would need this
        // size raised to fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    public FragmentDriverDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields; each argument takes the slot its id was given above, e.g. R.id.rlCall
        // maps to 32, so bindings[32] sits in the rlCall position, and a swapped index would put
        // the wrong view in a field or fail the cast.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[24]
            , (android.view.View) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (com.view.MTextView) bindings[12]
            , (com.view.MTextView) bindings[11]
            , (com.view.SelectableRoundedImageView) bindings[2]
            , (com.view.MTextView) bindings[3]
            , (android.widget.FrameLayout) bindings[0]
            , (android.view.View) bindings[20]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[16]
            , (android.view.View) bindings[15]
            , (com.view.MTextView) bindings[17]
            , (com.view.MTextView) bindings[9]
            , (android.widget.FrameLayout) bindings[6]
            , (com.view.MTextView) bindings[8]
            , (android.view.View) bindings[7]
            , (com.view.simpleratingbar.SimpleRatingBar) bindings[4]
            , (com.view.MTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[19]
            , (com.view.MTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[22]
            , (android.view.View) bindings[13]
            , (com.view.MTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (com.view.MTextView) bindings[18]
            );
        // The root's layout tag is cleared once mapping is done; setRootTag then marks root as
        // belonging to this binding.
        this.fragmentMainLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because nothing finer is tracked; it marks a full rebind as
                // due.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There is nothing to hold; every id is reported as set and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can require a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; the views keep whatever state other code gives
            // them.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
