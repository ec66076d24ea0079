/*
 * Builds the center-right banner binding by finding the id-tagged views and passing them to the
 * parent constructor. It tracks pending work in one flag field, mDirtyFlags. invalidateAll sets
 * the flag and asks the base to schedule a rebind, and executeBindings clears it. The layout binds
 * no variables, so a rebind changes no view.
 */
package com.zenmevel.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenmevel.user.R;

public class Item23BannerTextViewCenterRightBindingImpl extends Item23BannerTextViewCenterRightBinding {

    /**
     * The layout includes no other layouts, so mapBindings gets null for includes.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // view ids mapped to their index in the bindings array
    static {
        // Slot 0 of the bindings array is kept for the root view, and each id here maps to slots 1
        // to 8. The constructor's casts must use these same indices.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardViewBanner, 1);
        sViewsWithIds.put(R.id.llTextArea, 2);
        sViewsWithIds.put(R.id.txtTitle, 3);
        sViewsWithIds.put(R.id.txtSubTitle, 4);
        sViewsWithIds.put(R.id.txtBookNow, 5);
        sViewsWithIds.put(R.id.moreImg, 6);
        sViewsWithIds.put(R.id.sImgView, 7);
        sViewsWithIds.put(R.id.txtPromotionalTag, 8);
    }

    public Item23BannerTextViewCenterRightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree from root and fills a 9-element array using sViewsWithIds.
        // The size must be one more than the highest index, which is 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public Item23BannerTextViewCenterRightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked. The root view in
        // bindings[0] becomes mainArea.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.view.MTextView) bindings[5]
            , (com.view.MTextView) bindings[8]
            , (com.view.MTextView) bindings[4]
            , (com.view.MTextView) bindings[3]
            );
        this.mainArea.setTag(null);

        // Links this binding to the root view after its tag has been cleared.
        setRootTag(root);
        // Without this call the binding would not be marked dirty after construction, and no
        // rebind would be requested for the first frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial all-ones value.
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view reads a variable, so clearing the flag under the lock is all that a rebind
            // does.
            mDirtyFlags = 0;
        }
    }
    /**
     * This initializer runs right after the super constructor, so the flags briefly hold all 64
     * bits. Later in the constructor, invalidateAll narrows them to 1, and executeBindings then
     * resets them to 0.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
