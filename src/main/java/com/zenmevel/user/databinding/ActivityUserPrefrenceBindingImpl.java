/*
 * Builds the concrete binding for activity_user_prefrence. mapBindings walks the inflated view
 * tree once and fills a six-slot array using the static tables: slot 0 is the root LinearLayout,
 * slot 1 the included toolbar binding, and slots 2 to 5 the views with ids. The second constructor
 * reads that array by index. The toolbar binding is registered as a contained binding. Two bits in
 * mDirtyFlags, 0x2 for a full invalidation and 0x1 for a change in the toolbar binding, decide
 * whether a rebind is pending. The layout declares no variables, so executing bindings only clears
 * the flags and runs the toolbar's pending bindings.
 */
package com.zenmevel.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmevel.user.R;
import com.view.MTextView;

public class ActivityUserPrefrenceBindingImpl extends ActivityUserPrefrenceBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the six slots; setIncludes says the include hangs under slot 0 and that its
        // binding is stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"design_toolbar_general"},
            new int[] {1},
            new int[] {R.layout.design_toolbar_general});
        // Maps layout view ids to array slots; slots 0 and 1 are taken by the root and the
        // include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.preferenceArea, 2);
        sViewsWithIds.put(R.id.ivPreferenceImg, 3);
        sViewsWithIds.put(R.id.preferenceImageTxt, 4);
        sViewsWithIds.put(R.id.moreinstuction, 5);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public ActivityUserPrefrenceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 must match the slot indexes used below, or the casts read the wrong entries
        // or go out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityUserPrefrenceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, is the toolbar binding that onFieldChange watches.
        super(bindingComponent, root, 1
            , (AppCompatImageView) bindings[3]
            , (RecyclerView) bindings[5]
            , (CardView) bindings[2]
            , (MTextView) bindings[4]
            , (DesignToolbarGeneralBinding) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view in the tree.
        this.mboundView0.setTag(null);
        // Links the toolbar binding to this one so that it rebinds along with this binding.
        setContainedBinding(this.toolbarInclude);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, so any 0x1 bit is dropped and the 0x2
                // full-invalidation bit alone stays set.
                mDirtyFlags = 0x2L;
        }
        // The toolbar binding keeps its own dirty state, so it must be invalidated separately.
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if either bit is set here, or if the toolbar binding has work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so nothing is stored, and true comes back for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar binding follows the same lifecycle as this one.
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the only local field, the toolbar binding; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarInclude((DesignToolbarGeneralBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarInclude(DesignToolbarGeneralBinding ToolbarInclude, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // OR keeps an already-set 0x2 bit.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the work runs, so a change that arrives
            // during it sets them again instead of being lost.
            mDirtyFlags = 0;
        }
        // Nothing in this layout is bound to data, so the only work is running the toolbar
        // binding's pending bindings.
        executeBindingsOn(toolbarInclude);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
