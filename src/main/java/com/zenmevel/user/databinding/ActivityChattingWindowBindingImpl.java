/*
 * Concrete binding for the chatting window layout. A static table maps view IDs to slots in an
 * 11-entry bindings array, mapBindings fills that array from the view tree, and the constructor
 * casts each slot into the matching parent field. The included toolbar binding is registered as
 * observed local field 0, so a change in it sets bit 0x1 of mDirtyFlags through onFieldChange.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings also pass the call on
 * to that toolbar binding, keeping the two in step. executeBindings sets no view values itself.
 */
package com.zenmevel.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenmevel.user.R;

public class ActivityChattingWindowBindingImpl extends ActivityChattingWindowBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, holds one include of design_toolbar_general, whose binding lands in
        // slot 1; 11 is the total size of the bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"design_toolbar_general"},
            new int[] {1},
            new int[] {R.layout.design_toolbar_general});
        // Maps each view ID to its slot; slots 2 to 10 are assigned here, because 0 and 1 are
        // already taken by the root and the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.embedded_chat_window, 2);
        sViewsWithIds.put(R.id.live_chat_loading_overlay, 3);
        sViewsWithIds.put(R.id.live_chat_loading_content, 4);
        sViewsWithIds.put(R.id.liveChatLoadingTitle, 5);
        sViewsWithIds.put(R.id.liveChatLoadingSubtitle, 6);
        sViewsWithIds.put(R.id.live_chat_error_content, 7);
        sViewsWithIds.put(R.id.liveChatErrorTitle, 8);
        sViewsWithIds.put(R.id.liveChatErrorSubtitle, 9);
        sViewsWithIds.put(R.id.live_chat_retry_btn, 10);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityChattingWindowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the parent constructor's parameter order, not slot order: the error
     * subtitle comes from slot 9 but is passed before the error title from slot 8. The 1 is the
     * single observed local field, the toolbar.
     */
    public ActivityChattingWindowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.view.livechat.CChatWindowViewImpl) bindings[2]
            , (com.zenmevel.user.databinding.DesignToolbarGeneralBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[10]
            );
        // Registers the toolbar as a child binding so that its changes and lifecycle reach this
        // binding.
        setContainedBinding(this.headerToolBar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings read; setRootTag then stores this binding on the root so
        // a later bind on that view returns it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the whole-layout flag; the toolbar is invalidated too, and requestRebind
                // schedules executeBindings.
                mDirtyFlags = 0x2L;
        }
        headerToolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, even when this binding's own flags
        // are zero.
        if (headerToolBar.hasPendingBindings()) {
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
        headerToolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.zenmevel.user.databinding.DesignToolbarGeneralBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the toolbar bit dirty; any other field id returns false and leaves the
     * flags unchanged.
     */
    public final boolean onChangeToolbar(com.zenmevel.user.databinding.DesignToolbarGeneralBinding Toolbar, int fieldId) {
        // field id 0 means the whole included binding changed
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
            // The flags are cleared without being read, since no view here takes a bound value;
            // the only work left is flushing the toolbar's pending bindings.
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(headerToolBar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
