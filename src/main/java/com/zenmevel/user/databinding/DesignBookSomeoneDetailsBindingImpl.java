/*
 * Holds the root and eighteen views of the book-for-someone layout, found by id, and keeps a dirty
 * flag that never drives any view update, since the layout has no variables. The static id table
 * feeds mapBindings in the two-argument constructor. The array it returns is cast by the
 * three-argument constructor into the parent's typed fields. Construction ends with invalidateAll,
 * so one rebind is scheduled, and executeBindings then only clears the flag.
 */
package com.zenmevel.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenmevel.user.R;
import com.view.MTextView;
import com.view.SelectableRoundedImageView;

public class DesignBookSomeoneDetailsBindingImpl extends DesignBookSomeoneDetailsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the
        // ids take slots 1 to 18.
        sViewsWithIds.put(R.id.backImgView, 1);
        sViewsWithIds.put(R.id.toobarTitle, 2);
        sViewsWithIds.put(R.id.nameArea, 3);
        sViewsWithIds.put(R.id.contactProfileImgContainerView, 4);
        sViewsWithIds.put(R.id.contactProfileImgView, 5);
        sViewsWithIds.put(R.id.nameTxt, 6);
        sViewsWithIds.put(R.id.bookForTxt, 7);
        sViewsWithIds.put(R.id.downArrowImgView, 8);
        sViewsWithIds.put(R.id.cancelTxt, 9);
        sViewsWithIds.put(R.id.distanceTimeRL, 10);
        sViewsWithIds.put(R.id.pickupNowArea, 11);
        sViewsWithIds.put(R.id.timerImg, 12);
        sViewsWithIds.put(R.id.pickupNowTxt, 13);
        sViewsWithIds.put(R.id.arrowPickUp, 14);
        sViewsWithIds.put(R.id.forMeArea, 15);
        sViewsWithIds.put(R.id.forMeImg, 16);
        sViewsWithIds.put(R.id.forMeTxt, 17);
        sViewsWithIds.put(R.id.forMeArrow, 18);
    }

    public DesignBookSomeoneDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 19 passed here is the array size: slot 0 for the root plus the 18 slots listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public DesignBookSomeoneDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type the layout has in that slot, or a ClassCastException
        // is thrown; slot 0, the root LinearLayout, is passed along with the rest.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[14]
            , (AppCompatImageView) bindings[1]
            , (MTextView) bindings[7]
            , (MTextView) bindings[9]
            , (RelativeLayout) bindings[4]
            , (SelectableRoundedImageView) bindings[5]
            , (RelativeLayout) bindings[10]
            , (AppCompatImageView) bindings[8]
            , (LinearLayout) bindings[15]
            , (AppCompatImageView) bindings[18]
            , (AppCompatImageView) bindings[16]
            , (MTextView) bindings[17]
            , (LinearLayout) bindings[3]
            , (MTextView) bindings[6]
            , (LinearLayout) bindings[11]
            , (MTextView) bindings[13]
            , (LinearLayout) bindings[0]
            , (AppCompatImageView) bindings[12]
            , (MTextView) bindings[2]
            );
        // Clears the root's plain tag left from inflation; setRootTag then records this binding on
        // the root so it can be found from the view later.
        this.someoneArea.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the next frame runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 1 replaces the all-ones starting value; any nonzero value makes
                // hasPendingBindings return true.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the writers use, so a reset made by executeBindings on
            // another thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; every id is reported as accepted.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is tracked, so a change notice never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag; no view is written, so the views keep whatever the layout or
            // other code set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
