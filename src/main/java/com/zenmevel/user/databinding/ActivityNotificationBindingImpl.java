/*
 * Concrete activity_notification binding with no variables, no includes and no observed fields.
 * The first constructor gathers the root and six id'd views into a seven-slot array, and the
 * second constructor casts each slot into its field. mDirtyFlags is set by invalidateAll, read by
 * hasPendingBindings and cleared by executeBindings, which writes no view values.
 */
package com.zenmevel.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenmevel.user.R;
import com.view.MTextView;

public class ActivityNotificationBindingImpl extends ActivityNotificationBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Assigns slots 1 to 6 by view id, with slot 0 reserved for the root LinearLayout. For
    // example, headerNotificationBadge maps to slot 5 and is read as bindings[5].
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.backImgView, 1);
    sViewsWithIds.put(R.id.titleTxt, 2);
    sViewsWithIds.put(R.id.headerNotificationArea, 3);
    sViewsWithIds.put(R.id.headerNotificationBell, 4);
    sViewsWithIds.put(R.id.headerNotificationBadge, 5);
    sViewsWithIds.put(R.id.notificationContainer, 6);
  }

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * -1 sets every bit, so the binding reports pending work until the first executeBindings call.
   */
  public long mDirtyFlags = -1L;

  public ActivityNotificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Seven slots: the root plus the six views in sViewsWithIds.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public ActivityNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0 means there are no observed fields. The argument order follows the
    // parent constructor, so slot 3 goes to headerNotificationArea while slot 4 goes to the bell.
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[1]
        , (FrameLayout) bindings[3]
        , (View) bindings[5]
        , (AppCompatImageView) bindings[4]
        , (FrameLayout) bindings[6]
        , (MTextView) bindings[2]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Stores this binding on the root view so that a later lookup on that view finds this
    // instance.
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
    // Stores nothing and returns true for every variable id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields are registered, so this never marks the binding dirty.
    return false;
  }

  @Override
  public void executeBindings() {
    // Only resets the dirty flag, because there are no expressions to apply to the views.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
