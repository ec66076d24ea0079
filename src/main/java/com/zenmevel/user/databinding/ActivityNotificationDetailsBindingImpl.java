/*
 * Concrete binding for the notification details layout. It walks the inflated hierarchy once,
 * fills a seven-slot array, passes those views to the abstract parent and keeps the root layout
 * for itself. It has no variables of its own, so its work is forwarding invalidation, the
 * lifecycle owner and execution to the included toolbar binding. A single long, mDirtyFlags, is
 * guarded by synchronizing on this and records pending work. Bit 0x1 marks a toolbar change and
 * bit 0x2 a full invalidation.
 */
package com.zenmevel.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenmevel.user.R;

public class ActivityNotificationDetailsBindingImpl extends ActivityNotificationDetailsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: index 0 is the root, 1 the included toolbar, and 2 to 6 the views with ids
        // listed below; the include entry on slot 0 says the toolbar sits inside the root view.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"design_toolbar_general"},
            new int[] {1},
            new int[] {R.layout.design_toolbar_general});
        // Each id maps to the array index the constructor casts below; for example R.id.dateTxt
        // goes to slot 3, which becomes dateTxt.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.notificationTitleTxt, 2);
        sViewsWithIds.put(R.id.dateTxt, 3);
        sViewsWithIds.put(R.id.imgArea, 4);
        sViewsWithIds.put(R.id.newsImage, 5);
        sViewsWithIds.put(R.id.detailsTxt, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityNotificationDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans root once and fills the seven-element array that the next constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityNotificationDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; field 0 is the toolbar binding, matching
        // the single case in onFieldChange.
        super(bindingComponent, root, 1
            , (com.view.MTextView) bindings[3]
            , (com.view.MTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.view.MTextView) bindings[2]
            , (com.zenmevel.user.databinding.DesignToolbarGeneralBinding) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The tag was needed only for mapBindings to locate this view, so it is cleared once the
        // view is stored.
        this.rootLayout.setTag(null);
        // Registers the toolbar as a child binding so its pending work is tied to this one.
        setContainedBinding(this.toolbarInclude);
        setRootTag(root);
        // Schedules a first binding pass so the toolbar is bound even if no change ever arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns only the full-invalidation bit 0x2, replacing any earlier 0x1 rather
                // than OR-ing with it.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated too, because this binding sets no view values itself and only
        // forwards work.
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, whether 0x1 from a toolbar change or 0x2 from invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here too, even when this object's own
        // flags are zero.
        if (toolbarInclude.hasPendingBindings()) {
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
        // Passes the same owner on so the toolbar observes under the same lifecycle.
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar binding, is observed; any other id returns false and
        // triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarInclude((com.zenmevel.user.databinding.DesignToolbarGeneralBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarInclude(com.zenmevel.user.databinding.DesignToolbarGeneralBinding ToolbarInclude, int fieldId) {
        // Only field id 0 sets the 0x1 bit and reports a change; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the work runs, so a change arriving during
            // execution sets fresh bits instead of being lost.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings now instead of leaving them to its own scheduled
        // pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(toolbarInclude);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
