/*
 * Concrete binding for activity_help23_pro: the one-argument constructor walks the inflated tree
 * once with mapBindings. The second constructor then casts each slot into the base class fields
 * and registers the included toolbar as a child binding. Pending work is kept in dirtyFlags under
 * this object's lock, where 0x2 marks a full invalidation and 0x1 a change reported by the toolbar
 * binding. Invalidation, the lifecycle owner and execution are each passed on to the toolbar
 * binding, and because the layout has no expressions of its own, executing only clears the mask
 * and flushes the toolbar.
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
import com.zenvitor.files.KmRecyclerView;
import com.view.MTextView;

public class ActivityHelp23ProBindingImpl extends ActivityHelp23ProBinding {
    @Nullable
    public static final IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    /**
     * Starts with every bit set, so the binding reads as pending until the constructor's
     * invalidateAll replaces it with 0x2.
     */
    public long dirtyFlags = -1;
    @NonNull
    public final RelativeLayout rootLayout;

    static {
        // Six slots: 0 is the root, whose include of design_toolbar_general fills slot 1 with a
        // nested binding, and 2 to 5 are the views found by id below.
        IncludedLayouts includedLayouts2 = new IncludedLayouts(6);
        includedLayouts = includedLayouts2;
        includedLayouts2.setIncludes(0, new String[]{"design_toolbar_general"}, new int[]{1}, new int[]{R.layout.design_toolbar_general});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.contentView, 2);
        sparseIntArray.put(R.id.rvHelp, 3);
        sparseIntArray.put(R.id.loadingBar, 4);
        sparseIntArray.put(R.id.noHelpTxt, 5);
    }

    public ActivityHelp23ProBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
    }

    public ActivityHelp23ProBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order because the base constructor takes its views in alphabetical
        // parameter order; the 1 reserves one observed field, id 0, which onFieldChange ties to
        // the toolbar.
        super(bindingComponent, root, 1, (LinearLayout) bindings[2], (ProgressBar) bindings[4], (MTextView) bindings[5], (KmRecyclerView) bindings[3], (DesignToolbarGeneralBinding) bindings[1]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        setContainedBinding(this.toolbarInclude);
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
        // Checked outside the lock, so a pending change in the toolbar alone still reports true
        // after this binding's own mask is clear.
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
        executeBindingsOn(this.toolbarInclude);
    }
}
