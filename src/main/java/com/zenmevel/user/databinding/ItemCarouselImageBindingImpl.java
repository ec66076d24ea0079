/*
 * Builds the binding for item_carousel_image, whose root is a RelativeLayout. It holds one
 * included layout, zoomable_image_view, as a child binding. mapBindings fills three slots: the
 * root at 0, the include's binding at 1 and playIcon at 2. The child is tracked as observed field
 * 0, so its changes set dirty bit 0x1 in this binding. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also act on the child. Those calls therefore keep the
 * child in step with this binding.
 */
package com.zenmevel.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenmevel.user.R;

public class ItemCarouselImageBindingImpl extends ItemCarouselImageBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots total: the root, the include and playIcon.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include sits under the root view (index 0). It is tagged zoomable_image_view and
        // stored at slot 1 as a binding built from R.layout.zoomable_image_view.
        sIncludes.setIncludes(0, 
            new String[] {"zoomable_image_view"},
            new int[] {1},
            new int[] {com.zenmevel.user.R.layout.zoomable_image_view});
        sViewsWithIds = new android.util.SparseIntArray();
        // playIcon takes slot 2, after the include's slot 1.
        sViewsWithIds.put(R.id.playIcon, 2);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public ItemCarouselImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemCarouselImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 registers the child binding as observed field 0, which is the
        // id handled in onFieldChange.
        super(bindingComponent, root, 1
            , (com.zenmevel.user.databinding.ZoomableImageViewBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        // Links the child to this binding, so the child's rebind requests go through this one.
        setContainedBinding(this.imgViewCarousel);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets this binding's bit 0x2, invalidates the child too, and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is bit 1, the whole-binding bit. Bit 0 (0x1) is left for changes reported by
                // the child.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so both redraw together.
        imgViewCarousel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own bits are
        // 0.
        if (imgViewCarousel.hasPendingBindings()) {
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
        // Passed on, so the child follows the same lifecycle owner as this binding.
        this.imgViewCarousel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Observed field 0 is the child binding registered through the local field count of 1.
            case 0 :
                return onChangeImgViewCarousel((com.zenmevel.user.databinding.ZoomableImageViewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks this binding dirty by setting bit 0x1. Any other id returns false and
     * changes nothing.
     */
    public final boolean onChangeImgViewCarousel(com.zenmevel.user.databinding.ZoomableImageViewBinding ImgViewCarousel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears this binding's own bits first, then runs the child's pending bindings through
            // executeBindingsOn.
            mDirtyFlags = 0;
        }
        executeBindingsOn(imgViewCarousel);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imgViewCarousel
        flag 1 (0x2L): null
    flag mapping end*/
}
