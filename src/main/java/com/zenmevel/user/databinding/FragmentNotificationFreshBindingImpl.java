/*
 * Concrete binding for the fresh notification layout. Its id table places the list, progress bar,
 * empty text and error view in slots 1 to 4. mapBindings fills a 5-entry array with the root at
 * slot 0, and the constructor hands the typed views to the parent. A single dirty flag,
 * synchronized on this, marks pending work. With no variables bound, executing bindings only
 * resets that flag.
 */
package com.zenmevel.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenmevel.user.R;

public class FragmentNotificationFreshBindingImpl extends FragmentNotificationFreshBinding {

  /**
   * Null because this layout has no includes to turn into child bindings.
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
   * Every bit starts set, so hasPendingBindings reports true until executeBindings first runs.
   */
  public long mDirtyFlags = -1L;

  public FragmentNotificationFreshBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 5 is the four mapped views plus the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
  }

  public FragmentNotificationFreshBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.view.ErrorView) bindings[4]
        , (android.widget.ProgressBar) bindings[2]
        , (com.view.MTextView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Tags the root so a later bind call on the same view returns this instance.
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
   * The layout has no variables, so every id is ignored and true is returned.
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
   * Clears the flag under the lock, which is all that executing bindings does here.
   */
  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
