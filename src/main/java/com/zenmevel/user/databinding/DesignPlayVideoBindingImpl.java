/*
 * Builds the video layout's binding: mapBindings gathers the root and four views found by id into
 * a five-slot array. The array constructor casts those into the parent's fields and keeps the root
 * RelativeLayout as mboundView0. A dirty flag guarded by the instance lock records a pending
 * rebind, and since the layout has no variables, executeBindings only clears it.
 */
package com.zenmevel.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.zenmevel.user.R;

public class DesignPlayVideoBindingImpl extends DesignPlayVideoBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers differ from the parent's argument order: playerView is slot 1 but the third
        // argument below.
        sViewsWithIds.put(R.id.playerView, 1);
        sViewsWithIds.put(R.id.thumbnailImage, 2);
        sViewsWithIds.put(R.id.mProgressBar, 3);
        sViewsWithIds.put(R.id.closeVideoView, 4);
    }
    @NonNull
    public final RelativeLayout mboundView0;

    public DesignPlayVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root at 0 plus the four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public DesignPlayVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 comes first because closeVideoView is the first parent parameter; a cast to the
        // wrong view type throws ClassCastException.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[4]
            , (ProgressBar) bindings[3]
            , (PlayerView) bindings[1]
            , (AppCompatImageView) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Removes the root's inflation tag; setRootTag then stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending; 1 replaces the starting all-ones value.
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
        // Ignores the value, and every id is reported as set.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
