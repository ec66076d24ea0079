/*
 * Concrete binding for the help category row: it resolves the root and four child views by id,
 * passes the children to the abstract parent and keeps the root in its own field. A single dirty
 * flag, guarded by the instance lock, tracks whether a rebind is pending. invalidateAll sets it
 * and requests a rebind, and executeBindings clears it, because the layout binds no variables.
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

public class ItemDesignCategoryHelpBindingImpl extends ItemDesignCategoryHelpBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 4 go to the children; slot 0 is the root LinearLayout, kept in rootLayout.
    sViewsWithIds.put(R.id.layoutBackground, 1);
    sViewsWithIds.put(R.id.detailsTxt, 2);
    sViewsWithIds.put(R.id.imageArrow, 3);
    sViewsWithIds.put(R.id.seperationLine, 4);
  }

  /**
   * The root view is kept here instead of in a parent field, because the abstract parent declares
   * no field for it.
   */
  @NonNull
  public final LinearLayout rootLayout;

  public ItemDesignCategoryHelpBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Allocates 5 slots, the root plus 4 mapped ids; adding an id to the map needs this count
    // raised to match.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public ItemDesignCategoryHelpBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each index must equal the slot given in sViewsWithIds; detailsTxt, for instance, is mapped
    // to 2 and read from bindings[2].
    super(bindingComponent, root, 0
        , (com.view.MTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[1]
        , (android.view.View) bindings[4]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag before setRootTag attaches this binding to the view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Starts dirty, so the first scheduled pass runs executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting the single bit marks a rebind as pending; requestRebind is called after the lock
        // is released.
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
    // Only resets the flag, because there are no expressions to evaluate.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
