/*
 * Concrete activity_launcher binding with no variables, no observed fields and no included
 * layouts. The first constructor collects the root and four id'd views into a five-slot array, and
 * the second constructor unpacks that array by index into typed fields. mDirtyFlags follows the
 * rebind cycle: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it,
 * with no view values written.
 */
package com.zenmevel.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenmevel.user.R;
import com.view.MTextView;
import com.view.anim.loader.AVLoadingIndicatorView;

public class ActivityLauncherBindingImpl extends ActivityLauncherBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the bindings array, with slot 0 kept for the root layout.
    // These indices must match the casts in the constructor; for example, loaderView goes to slot
    // 3, which is read as bindings[3].
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appImage, 1);
    sViewsWithIds.put(R.id.appNameTxt, 2);
    sViewsWithIds.put(R.id.loaderView, 3);
    sViewsWithIds.put(R.id.drawOverMsgTxtView, 4);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Starts at -1, which sets every bit, so the binding reports pending work even before
   * invalidateAll narrows the value to 1.
   */
  public long mDirtyFlags = -1L;

  public ActivityLauncherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // The array size of 5 is the root slot plus the four views listed in sViewsWithIds.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public ActivityLauncherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[1]
        , (MTextView) bindings[2]
        , (MTextView) bindings[4]
        , (AVLoadingIndicatorView) bindings[3]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the root layout's tag once mapping has found the view.
    this.rootLayout.setTag(null);
    // Records this binding on the root view so a later bind lookup on that view can find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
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
    // The local field count is 0, so there is no observed field whose change could mark this
    // binding dirty.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
