/*
 * Concrete binding for item_store_grid_24. It resolves all the layout's views into one array,
 * hands the array entries to the abstract class's constructor, and then only tracks whether a
 * rebind is pending. sViewsWithIds tells mapBindings which slot each view id fills, and the second
 * constructor reads the same slots back, so the two must agree. There are no variables or observed
 * fields: invalidateAll sets the dirty flag, executeBindings clears it, and nothing is written to
 * the views.
 */
package com.zenmevel.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenmevel.user.R;

public class ItemStoreGrid24BindingImpl extends ItemStoreGrid24Binding  {

    /**
     * Null because the layout has no included layouts that need their own binding slots.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 to 26. Slot 0 is left for the view found by its binding tag, which is
        // why the array size passed to mapBindings is 27.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.restaurantAdptrLayout, 1);
        sViewsWithIds.put(R.id.topll, 2);
        sViewsWithIds.put(R.id.imgArea, 3);
        sViewsWithIds.put(R.id.imgView, 4);
        sViewsWithIds.put(R.id.favImage, 5);
        sViewsWithIds.put(R.id.likeButton, 6);
        sViewsWithIds.put(R.id.safetyArea, 7);
        sViewsWithIds.put(R.id.safetyImage, 8);
        sViewsWithIds.put(R.id.restaurantNameTxt, 9);
        sViewsWithIds.put(R.id.ratingArea, 10);
        sViewsWithIds.put(R.id.ratingImg, 11);
        sViewsWithIds.put(R.id.restaurantRateTxt, 12);
        sViewsWithIds.put(R.id.RestCuisineTXT, 13);
        sViewsWithIds.put(R.id.offerArea, 14);
        sViewsWithIds.put(R.id.offerImage, 15);
        sViewsWithIds.put(R.id.offerTxt, 16);
        sViewsWithIds.put(R.id.deliveryTimeTxt, 17);
        sViewsWithIds.put(R.id.deliveryLBLTimeTxt, 18);
        sViewsWithIds.put(R.id.perpersonlayout, 19);
        sViewsWithIds.put(R.id.pricePerPersonTxt, 20);
        sViewsWithIds.put(R.id.minOrderTxt, 21);
        sViewsWithIds.put(R.id.minOrderLBLTxt, 22);
        sViewsWithIds.put(R.id.resStatusTxt, 23);
        sViewsWithIds.put(R.id.safetylayout, 24);
        // The id safetyImage_ fills slot 25, which the constructor passes on as safetyImage1.
        sViewsWithIds.put(R.id.safetyImage_, 25);
        sViewsWithIds.put(R.id.resSsafetyTxt, 26);
    }
    /**
     * Holds -1 only until the constructor calls invalidateAll and sets it to 1. Zero means no
     * bindings are pending.
     */
    public long mDirtyFlags = -1L;

    public ItemStoreGrid24BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is slot 0 plus the 26 mapped ids. mapBindings walks the view tree under root and
        // fills the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    public ItemStoreGrid24BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, since nothing is observed. Each argument is read from the slot
        // sViewsWithIds gave that view. For example, RestCuisineTXT is bindings[13] because
        // R.id.RestCuisineTXT maps to 13, and mainArea is bindings[0].
        super(bindingComponent, root, 0
            , (com.view.MTextView) bindings[13]
            , (com.view.MTextView) bindings[18]
            , (com.view.MTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (com.like.LikeButton) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.view.MTextView) bindings[22]
            , (com.view.MTextView) bindings[21]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (com.view.MTextView) bindings[16]
            , (android.widget.LinearLayout) bindings[19]
            , (com.view.MTextView) bindings[20]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (com.view.MTextView) bindings[26]
            , (com.view.MTextView) bindings[23]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.view.MTextView) bindings[9]
            , (com.view.MTextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Clears the binding tag that marked mainArea for lookup, which leaves the view's tag
        // free.
        this.mainArea.setTag(null);
        // Stores this binding on the root, so a later bind or DataBindingUtil.getBinding on the
        // same view can find it.
        setRootTag(root);
        // Marks the binding dirty and schedules a pass. With no variables, that pass only clears
        // the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding sets.
                mDirtyFlags = 0x1L;
        }
        // The rebind is scheduled, not run here, so hasPendingBindings reports true until
        // executeBindings runs.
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
        // Returns true for any variable id and stores nothing, since the class has no variable
        // fields to write.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields (local field count 0), so a field change never causes a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flag and writes no view, so callers set all view content through the
            // public fields.
            mDirtyFlags = 0;
        }
    }
}
