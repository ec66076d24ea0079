/*
 * Concrete center-left banner binding. mapBindings fills a nine-slot array, with slot 0 the root
 * and slots 1 to 8 the views listed by id, and the constructor casts each slot into the parent's
 * fields. The only state is the dirty flag. invalidateAll sets it and requests a rebind, and
 * executeBindings clears it without writing to any view.
 */
package com.zenmevel.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class Item23BannerTextViewCenterLeftBindingImpl extends Item23BannerTextViewCenterLeftBinding {
  @Nullable
  public static final IncludedLayouts includedLayouts;
  @Nullable
  public static final SparseIntArray viewsWithIds;

  static {
    // Null because this layout has no included layouts; every view other than the root is found
    // through viewsWithIds.
    includedLayouts = null;
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(com.zenmevel.user.R.id.cardViewBanner, 1);
    viewsWithIds.put(com.zenmevel.user.R.id.sImgView, 2);
    viewsWithIds.put(com.zenmevel.user.R.id.llTextArea, 3);
    viewsWithIds.put(com.zenmevel.user.R.id.txtTitle, 4);
    viewsWithIds.put(com.zenmevel.user.R.id.txtSubTitle, 5);
    viewsWithIds.put(com.zenmevel.user.R.id.txtBookNow, 6);
    viewsWithIds.put(com.zenmevel.user.R.id.moreImg, 7);
    viewsWithIds.put(com.zenmevel.user.R.id.txtPromotionalTag, 8);
  }

  /**
   * Only bit 0x1 is used; the constructor's call to invalidateAll overwrites the -1 start value.
   */
  public long mDirtyFlags = -1L;

  public Item23BannerTextViewCenterLeftBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                   @NonNull View root) {

    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9,
      includedLayouts, viewsWithIds));
  }

  public Item23BannerTextViewCenterLeftBindingImpl(DataBindingComponent bindingComponent, View root,
                                                   Object[] bindings) {
    super(bindingComponent, root, 0,
        (android.widget.RelativeLayout) bindings[1],
        (android.widget.LinearLayout) bindings[3],
        (android.widget.RelativeLayout) bindings[0],
        (androidx.appcompat.widget.AppCompatImageView) bindings[7],
        (androidx.appcompat.widget.AppCompatImageView) bindings[2],
        (com.view.MTextView) bindings[6],
        (com.view.MTextView) bindings[8],
        (com.view.MTextView) bindings[5],
        (com.view.MTextView) bindings[4]
        );

    // Clears the tag that mapBindings used to locate the root view.
    this.mainArea.setTag(null);

    // Stores this binding on the root view so the library can find it for that view later.
    setRootTag(root);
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
    // With a local field count of 0, nothing is observed, so this always reports no change.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
