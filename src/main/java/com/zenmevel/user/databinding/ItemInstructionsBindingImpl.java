/*
 * Implements the item_instructions binding. mapBindings fills a 5-slot array, with the root in
 * slot 0 and the four id'd views in the slots from the static table. The array constructor hands
 * the views to the parent in its parameter order and keeps slot 0 as rootLayout. The dirty flags
 * are guarded by the instance lock: invalidateAll sets them and requests a rebind, and
 * executeBindings resets them.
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

public class ItemInstructionsBindingImpl extends ItemInstructionsBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Numbering starts at 1 because slot 0 is reserved for the root. The four ids plus the root
    // give the size of 5 used below.
    sViewsWithIds.put(R.id.instructioncbArea, 1);
    sViewsWithIds.put(R.id.instructioncb, 2);
    sViewsWithIds.put(R.id.institle, 3);
    sViewsWithIds.put(R.id.inssubtitle, 4);
  }

  @NonNull
  public final LinearLayout rootLayout;

  public ItemInstructionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public ItemInstructionsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Indices follow the table, and argument order follows the parent. For example, inssubtitle
    // sits at slot 4, so bindings[4] is the first view argument.
    super(bindingComponent, root, 0
        , (com.view.MTextView) bindings[4]
        , (com.view.MTextView) bindings[3]
        , (android.widget.CheckBox) bindings[2]
        , (android.widget.LinearLayout) bindings[1]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the root's current tag before setRootTag links this binding to the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the flags to 1, so a rebind is pending from construction until executeBindings clears
    // it.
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
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Resetting to 0 makes hasPendingBindings return false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
