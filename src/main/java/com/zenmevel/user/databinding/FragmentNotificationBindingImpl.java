/*
 * Concrete binding for the notification layout. A static id table assigns the four views slots 1
 * to 4, mapBindings fills a 5-entry array with the root at slot 0, and the constructor passes the
 * typed views to the parent. One dirty flag, guarded by synchronizing on this, records whether a
 * rebind is pending. Because the layout binds nothing, executing bindings only clears that flag.
 */
package com.zenmevel.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenmevel.user.R;

public class FragmentNotificationBindingImpl extends FragmentNotificationBinding {

  /**
   * Null because this layout includes no other layouts.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  public static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();
  static {
    viewsWithIds.put(R.id.notificationRV, 1);
    viewsWithIds.put(R.id.mProgressBar, 2);
    viewsWithIds.put(R.id.noDataTxt, 3);
    viewsWithIds.put(R.id.errorView, 4);
  }

  @NonNull
  public final android.widget.RelativeLayout rootLayout;

  /**
   * Starts with every bit set, so the binding counts as pending until the first executeBindings.
   */
  public long mDirtyFlags = -1L;

  public FragmentNotificationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 5 slots means the four id-mapped views plus the root at slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
  }

  public FragmentNotificationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts follow the parent's parameter order, so slot 4 goes first and slot 1 goes last.
    super(bindingComponent, root, 0
        , (com.view.ErrorView) bindings[4]
        , (android.widget.ProgressBar) bindings[2]
        , (com.view.MTextView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Tags the root so a later bind call on the same view finds this instance.
    setRootTag(root);

    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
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
   * The layout declares no variables, so any id is ignored and success is reported.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Clears the pending flag under the lock, since there are no expressions to evaluate.
   */
  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
