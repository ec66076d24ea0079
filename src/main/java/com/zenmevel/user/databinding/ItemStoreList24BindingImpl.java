/*
 * Concrete binding for item_store_list_24. It maps all the layout's views into one array, passes
 * the entries to the abstract class's constructor, and then only tracks whether a rebind is
 * pending. The slot numbers in sViewsWithIds and the indexes read in the second constructor must
 * match, and they differ from the grid layout's numbering. With no variables or observed fields,
 * invalidateAll sets the dirty flag, executeBindings clears it, and nothing is written to the
 * views.
 */
package com.zenmevel.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenmevel.user.R;

public class ItemStoreList24BindingImpl extends ItemStoreList24Binding  {

    /**
     * Null because the layout has no included layouts that need their own binding slots.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 to 26, with timerImage at 16. Slot 0 is left for the view found by its
        // binding tag, hence the array size of 27.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.restaurantAdptrLayout, 1);
        sViewsWithIds.put(R.id.imgArea, 2);
        sViewsWithIds.put(R.id.imgView, 3);
        sViewsWithIds.put(R.id.favImage, 4);
        sViewsWithIds.put(R.id.likeButton, 5);
        sViewsWithIds.put(R.id.safetyArea, 6);
        sViewsWithIds.put(R.id.safetyImage, 7);
        sViewsWithIds.put(R.id.restaurantNameTxt, 8);
        sViewsWithIds.put(R.id.ratingArea, 9);
        sViewsWithIds.put(R.id.ratingImg, 10);
        sViewsWithIds.put(R.id.restaurantRateTxt, 11);
        sViewsWithIds.put(R.id.RestCuisineTXT, 12);
        sViewsWithIds.put(R.id.offerArea, 13);
        sViewsWithIds.put(R.id.offerImage, 14);
        sViewsWithIds.put(R.id.offerTxt, 15);
        sViewsWithIds.put(R.id.timerImage, 16);
        sViewsWithIds.put(R.id.deliveryTimeTxt, 17);
        sViewsWithIds.put(R.id.deliveryLBLTimeTxt, 18);
        sViewsWithIds.put(R.id.perpersonlayout, 19);
        sViewsWithIds.put(R.id.pricePerPersonTxt, 20);
        sViewsWithIds.put(R.id.minOrderTxt, 21);
        sViewsWithIds.put(R.id.minOrderLBLTxt, 22);
        sViewsWithIds.put(R.id.resStatusTxt, 23);
        sViewsWithIds.put(R.id.safetylayout, 24);
        // The id safetyImage_ fills slot 25, which becomes safetyImage1 in the constructor.
        sViewsWithIds.put(R.id.safetyImage_, 25);
        sViewsWithIds.put(R.id.resSsafetyTxt, 26);
    }
    /**
     * Holds -1 only until the constructor's invalidateAll sets it to 1. Zero means nothing is
     * pending.
     */
    public long mDirtyFlags = -1L;

    public ItemStoreList24BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is slot 0 plus the 26 mapped ids. mapBindings walks the view tree under root to fill
        // the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    public ItemStoreList24BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, since nothing is observed. Each argument is the slot its id was
        // given. For example, RestCuisineTXT is bindings[12] here, not 13 as in the grid binding,
        // timerImage is bindings[16], and mainArea is bindings[0].
        super(bindingComponent, root, 0
            , (com.view.MTextView) bindings[12]
            , (com.view.MTextView) bindings[18]
            , (com.view.MTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (com.like.LikeButton) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.view.MTextView) bindings[22]
            , (com.view.MTextView) bindings[21]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (com.view.MTextView) bindings[15]
            , (android.widget.LinearLayout) bindings[19]
            , (com.view.MTextView) bindings[20]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (com.view.MTextView) bindings[26]
            , (com.view.MTextView) bindings[23]
            , (android.widget.LinearLayout) bindings[1]
            , (com.view.MTextView) bindings[8]
            , (com.view.MTextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            );
        // Clears the binding tag that marked mainArea for lookup, which leaves the view's tag
        // free.
        this.mainArea.setTag(null);
        // Stores this binding on the root, so a later bind or DataBindingUtil.getBinding on the
        // same view can find it.
        setRootTag(root);
        // Marks the binding dirty and schedules a pass that, with no variables, only clears the
        // flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding sets.
                mDirtyFlags = 0x1L;
        }
        // The rebind is scheduled rather than run, so hasPendingBindings stays true until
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
        // fields.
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
            // Only resets the flag, so callers set all view content through the public fields.
            mDirtyFlags = 0;
        }
    }
}
