/*
 * Binds a contact form layout that includes one toolbar layout. The static tables tell mapBindings
 * where to put each view in an 11-slot array: the root at 0, nine views with ids at 1 to 9, and
 * the toolbar include at 10. The constructor casts those slots to the fields of
 * ActivityContactUsBinding. The layout has no variables, so executeBindings only clears the dirty
 * flags and runs the toolbar's pending bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each pass the same call on to toolbarInclude.
 */
package com.zenmevel.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenmevel.user.R;

public class ActivityContactUsBindingImpl extends ActivityContactUsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 11 slots: the root, the nine views with ids and the one include.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The include sits inside the root (slot 0), and its binding goes to slot 10.
        sIncludes.setIncludes(0,
            new String[] {"toolbar_type_1"},
            new int[] {10},
            new int[] {R.layout.toolbar_type_1});
        sViewsWithIds = new SparseIntArray();
        // Each id's slot must match the cast at the same index in the constructor; for example,
        // contentBox in slot 1 is cast to MaterialEditText.
        sViewsWithIds.put(R.id.contentBox, 1);
        sViewsWithIds.put(R.id.contentBoxError, 2);
        sViewsWithIds.put(R.id.contentBoxTitle, 3);
        sViewsWithIds.put(R.id.detailTxt, 4);
        sViewsWithIds.put(R.id.sendBtn, 5);
        sViewsWithIds.put(R.id.subHeaderTxt, 6);
        sViewsWithIds.put(R.id.subjectBox, 7);
        sViewsWithIds.put(R.id.subjectBoxError, 8);
        sViewsWithIds.put(R.id.subjectBoxTitle, 9);
    }

    /**
     * Starts with every bit set, so the binding counts as pending before invalidateAll runs.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityContactUsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills the array using the two tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivityContactUsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.view.editBox.MaterialEditText) bindings[1]
            , (com.view.MTextView) bindings[2]
            , (com.view.MTextView) bindings[3]
            , (com.view.MTextView) bindings[4]
            , (android.view.View) bindings[5]
            , (com.view.MTextView) bindings[6]
            , (com.view.editBox.MaterialEditText) bindings[7]
            , (com.view.MTextView) bindings[8]
            , (com.view.MTextView) bindings[9]
            , (ToolbarType1Binding) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the toolbar binding as a child of this one.
        setContainedBinding(this.toolbarInclude);
        setRootTag(root);
        // Marks everything dirty and asks for the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The single dirty bit; any nonzero value counts as pending.
            mDirtyFlags = 0x2L;
        }
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still counts as pending while the included toolbar has work.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the included toolbar uses the same lifecycle owner.
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the toolbar's bindings run, so a change made
            // meanwhile sets them again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarInclude);
    }
}
