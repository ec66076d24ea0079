/*
 * Concrete activity_list_address binding that nests a design_toolbar_general binding. Slot 0 holds
 * the root RelativeLayout, slot 1 the toolbar binding, and slots 2 to 4 the list, loader and empty
 * text. The nested binding is registered as contained, and each lifecycle step is forwarded to it:
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings. Changes reported by
 * the toolbar through observed field 0 set bit 0x1 of mDirtyFlags, while a full invalidation sets
 * bit 0x2.
 */
package com.zenmevel.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmevel.user.R;
import com.view.MTextView;

public class ActivityListAddressBindingImpl extends ActivityListAddressBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // The size of 5 matches the bindings array. setIncludes(0, ...) records that the view at index
    // 0 holds one include, design_toolbar_general, whose binding belongs in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
            new String[] {"design_toolbar_general"},
            new int[] {1},
            new int[] {R.layout.design_toolbar_general});
    // Slots 2 to 4 are filled by id, and the constructor reads these exact indices.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rvAddressList, 2);
    sViewsWithIds.put(R.id.loader, 3);
    sViewsWithIds.put(R.id.noAddressTxt, 4);
  }

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Bit 0x1 marks a change reported by the toolbar binding and bit 0x2 marks a full invalidation.
   * The initial -1 covers both.
   */
  public long mDirtyFlags = -1L;

  public ActivityListAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Sized at 5: root, include and three id'd views.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public ActivityListAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 1 reserves observed field id 0, which onFieldChange maps to the
    // toolbar binding.
    super(bindingComponent, root, 1
        , (ProgressBar) bindings[3]
        , (MTextView) bindings[4]
        , (RecyclerView) bindings[2]
        , (DesignToolbarGeneralBinding) bindings[1]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Registers the toolbar binding as a child of this binding, so its rebind requests are handled
    // through this outer binding.
    setContainedBinding(this.toolbarInclude);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 0x2, so a pending toolbar change is replaced by the full-invalidate state.
        mDirtyFlags = 2L;
    }
    // Invalidates the nested binding too, so a full refresh reaches the toolbar's views.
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
    // Pending work in the toolbar alone is enough to report pending, so a clean outer binding does
    // not hide a dirty child.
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
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner to the toolbar so both bindings observe under one lifecycle.
    toolbarInclude.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the toolbar, is handled; any other id returns false and causes no
    // rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeToolbarInclude((DesignToolbarGeneralBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbarInclude(DesignToolbarGeneralBinding toolbarInclude, int fieldId) {
    switch (fieldId) {
      // Field id 0 sets bit 0x1 and returns true, which prompts a rebind; any other field id
      // returns false.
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
      mDirtyFlags = 0;
    }
    // Clears this binding's flags first, then runs the toolbar's pending bindings.
    executeBindingsOn(toolbarInclude);
  }
}
