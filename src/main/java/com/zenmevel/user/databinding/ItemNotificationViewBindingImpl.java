/*
 * Builds the notification row binding: mapBindings fills a seven-slot array from the inflated
 * tree. The constructor casts each slot and passes it to the superclass, and slot 0, the root,
 * becomes cardArea. The binding cycle only toggles mDirtyFlags under the instance lock:
 * invalidateAll sets it and schedules a pass, hasPendingBindings reports it, and executeBindings
 * clears it.
 */
package com.zenmevel.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenmevel.user.R;
import com.view.MTextView;

public class ItemNotificationViewBindingImpl extends ItemNotificationViewBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  // maps each view id to its index in the bindings array
  static {
    sViewsWithIds = new SparseIntArray();
    // Indices start at 1 because slot 0 is the root; the highest index, 6, gives the array size 7
    // used in the constructor.
    sViewsWithIds.put(R.id.iconArea, 1);
    sViewsWithIds.put(R.id.unreadDot, 2);
    sViewsWithIds.put(R.id.openDetailsImg, 3);
    sViewsWithIds.put(R.id.titleTxt, 4);
    sViewsWithIds.put(R.id.detailsTxt, 5);
    sViewsWithIds.put(R.id.dateTimeTxt, 6);
  }

  public ItemNotificationViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludedLayouts, sViewsWithIds));
  }

  public ItemNotificationViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts go by position. For example, slot 6 (dateTimeTxt) is the second view argument and slot
    // 1 (iconArea) the fourth, matching the superclass parameter order.
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[0]
        , (MTextView) bindings[6]
        , (MTextView) bindings[5]
        , (FrameLayout) bindings[1]
        , (ImageView) bindings[3]
        , (MTextView) bindings[4]
        , (View) bindings[2]
    );
    // cardArea is the root here, so its plain tag is cleared before setRootTag stores the binding
    // on it.
    cardArea.setTag(null);
    setRootTag(root);
    // Runs after the field initializer, so the flags go from all ones to 0x1.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Any id is reported as accepted, and nothing is stored.
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // With the flags at 0, hasPendingBindings returns false until invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
  // pending-rebind flags; all set until the first binding pass
  public long mDirtyFlags = 0xffffffffffffffffL;
}
