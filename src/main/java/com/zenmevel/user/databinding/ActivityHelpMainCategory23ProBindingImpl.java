/*
 * Concrete binding for activity_help_main_category23_pro, built the same way as
 * ActivityHelp23ProBindingImpl but with serviceSelectHArea in slot 3. The view-only constructor
 * maps six slots from the tree once. The array constructor then fills the base fields, clears the
 * root's tag, registers the toolbar as a child binding, tags the root with this binding and
 * invalidates everything. dirtyFlags is read and written under this object's lock: 0x2 marks a
 * full invalidation, 0x1 a toolbar change, and executeBindings clears both before flushing the
 * toolbar binding.
 */
package com.zenmevel.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.zenmevel.user.R;
import com.view.MTextView;

public class ActivityHelpMainCategory23ProBindingImpl extends ActivityHelpMainCategory23ProBinding {
    @Nullable
    public static final IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    /**
     * Stays -1 (every bit set) only until invalidateAll in the constructor sets it to 0x2.
     */
    public long dirtyFlags = -1;
    @NonNull
    public final RelativeLayout rootLayout;

    static {
        IncludedLayouts includedLayouts2 = new IncludedLayouts(6);
        includedLayouts = includedLayouts2;
        includedLayouts2.setIncludes(0, new String[]{"design_toolbar_general"}, new int[]{1}, new int[]{R.layout.design_toolbar_general});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.contentView, 2);
        sparseIntArray.put(R.id.serviceSelectHArea, 3);
        sparseIntArray.put(R.id.loadingBar, 4);
        sparseIntArray.put(R.id.noHelpTxt, 5);
    }

    public ActivityHelpMainCategory23ProBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
    }

    public ActivityHelpMainCategory23ProBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (LinearLayout) bindings[2], (ProgressBar) bindings[4], (MTextView) bindings[5], (LinearLayout) bindings[3], (DesignToolbarGeneralBinding) bindings[1]);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag mapBindings used to locate the root, so the mapping tag does not stay on
        // the view.
        this.rootLayout.setTag((Object) null);
        setContainedBinding(this.toolbarInclude);
        // Stores this binding on the root view so later lookups from that view return this object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        this.toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onToolbarIncludeChanged((DesignToolbarGeneralBinding) object, fieldId);
    }

    /**
     * Only field id 0 sets 0x1 and returns true, which asks the library for a rebind; any other id
     * is ignored and returns false.
     */
    private boolean onToolbarIncludeChanged(DesignToolbarGeneralBinding toolbarInclude, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings now, inside this pass, rather than waiting for its
        // own scheduled rebind.
        executeBindingsOn(this.toolbarInclude);
    }
}
