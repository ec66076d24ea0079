/*
 * Concrete binding for the help category title row: it looks up the root and four child views by
 * id, passes the children to the abstract parent and keeps the root itself. One dirty flag under
 * the instance lock records pending work. invalidateAll sets the flag and schedules a rebind,
 * hasPendingBindings reads it, and executeBindings clears it, because no variables are declared.
 */
package com.zenmevel.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenmevel.user.R;

public class ItemDesignCategoryHelpTitleBindingImpl extends ItemDesignCategoryHelpTitleBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Child slots run from 1 to 4; slot 0 is the root LinearLayout, stored in rootLayout.
    sViewsWithIds.put(R.id.titleTxtHelp, 1);
    sViewsWithIds.put(R.id.shadowHeaderView, 2);
    sViewsWithIds.put(R.id.subItemView, 3);
    sViewsWithIds.put(R.id.helpDetailsArea, 4);
  }

  /**
   * The root is held here, because the parent type has no field for it.
   */
  @NonNull
  public final LinearLayout rootLayout;

  public ItemDesignCategoryHelpTitleBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 5 slots cover the root and the four mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public ItemDesignCategoryHelpTitleBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Indexes follow sViewsWithIds: helpDetailsArea is mapped to 4 and read from bindings[4], and
    // subItemView is mapped to 3 and read from bindings[3].
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[4]
        , (android.view.View) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (com.view.MTextView) bindings[1]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag, after which setRootTag attaches this binding to the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Sets the lone dirty bit and asks the base class to run executeBindings later.
   */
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Returns true without storing the value, since the layout has no variables.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Resets the flag only; nothing is written to the views.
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
