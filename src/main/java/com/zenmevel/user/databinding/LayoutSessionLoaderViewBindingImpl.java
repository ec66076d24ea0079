/*
 * Concrete binding for layout_session_loader_view. mapBindings uses the sViewsWithIds table to
 * spread the inflated tree over a 7-slot array, with the ConstraintLayout root in slot 0. The six
 * id views are passed to the parent in its parameter order, and the root is kept in rootLayout.
 * The dirty-flag methods only record whether a rebind is pending.
 */
package com.zenmevel.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenmevel.user.R;

public class LayoutSessionLoaderViewBindingImpl extends LayoutSessionLoaderViewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers start at 1 because slot 0 is the root; for example, progressDots maps to 6
        // and is read as bindings[6].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.startupMapAnimation, 1);
        sViewsWithIds.put(R.id.startupRemoteAnimation, 2);
        sViewsWithIds.put(R.id.cardCircleArea, 3);
        sViewsWithIds.put(R.id.titleTxt, 4);
        sViewsWithIds.put(R.id.noteTxt, 5);
        sViewsWithIds.put(R.id.progressDots, 6);
    }
    /**
     * The root view from slot 0, which the parent class does not store.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LayoutSessionLoaderViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the root slot plus six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public LayoutSessionLoaderViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order; for example, the first parameter,
        // cardCircleArea, is bindings[3].
        super(bindingComponent, root, 0
            , (android.widget.Space) bindings[3]
            , (com.view.MTextView) bindings[5]
            , (com.view.anim.loader.AVLoadingIndicatorView) bindings[6]
            , (com.view.DoraStartupMapView) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (com.view.MTextView) bindings[4]
            );
        // The cast requires the layout's root element to be a ConstraintLayout; its tag is cleared
        // after mapping.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets the single dirty bit under the lock, then requests a rebind.
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flags; no view is updated here.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
