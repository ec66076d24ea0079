/*
 * Finds the three id-tagged views of the grid layout and hands them, with the root, to the parent
 * constructor. It uses one dirty flag to record whether a rebind is pending. The layout has no
 * variables, so executeBindings only resets that flag.
 */
package com.zenmevel.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenmevel.user.R;

public class Item23GridBindingImpl extends Item23GridBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // view ids mapped to their index in the bindings array
    static {
        // Slot 0 is left for the root view. gridImage, viewArea and txtCategoryName go in slots 1
        // to 3, and the casts below read these same slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gridImage, 1);
        sViewsWithIds.put(R.id.viewArea, 2);
        sViewsWithIds.put(R.id.txtCategoryName, 3);
    }

    public Item23GridBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 4 must exceed the highest index in sViewsWithIds, which is 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public Item23GridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. The root in slot 0 becomes mainArea.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.view.MTextView) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            );
        this.mainArea.setTag(null);

        // Links this binding to its root view once the root's tag has been cleared.
        setRootTag(root);
        // Marks the binding dirty and schedules a first rebind when construction ends.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag field is accessed only while holding this object's lock, so each check sees
            // the latest value written.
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
            // No view uses a variable, so a rebind leaves every view unchanged.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set after the super constructor returns. invalidateAll then sets it to
     * 1, and it drops to 0 on the next rebind.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
