/*
 * Concrete bottom-right banner binding. mapBindings walks the root and fills an eight-slot array,
 * with slot 0 the root and slots 1 to 7 the views listed by id, and the constructor casts them
 * into the parent's fields. With no observables and no bound expressions, the dirty flag is the
 * only state. invalidateAll sets it and requests a rebind, and executeBindings just clears it.
 */
package com.zenmevel.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class Item23BannerTextViewBottomRightBindingImpl extends Item23BannerTextViewBottomRightBinding {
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
    viewsWithIds.put(com.zenmevel.user.R.id.anchorView, 2);
    viewsWithIds.put(com.zenmevel.user.R.id.txtTitle, 3);
    viewsWithIds.put(com.zenmevel.user.R.id.subTextArea, 4);
    viewsWithIds.put(com.zenmevel.user.R.id.txtSubTitle, 5);
    viewsWithIds.put(com.zenmevel.user.R.id.sImgView, 6);
    viewsWithIds.put(com.zenmevel.user.R.id.txtPromotionalTag, 7);
  }

  /**
   * Only bit 0x1 is used, set by invalidateAll; the -1 start value is overwritten when the
   * constructor calls it.
   */
  public long mDirtyFlags = -1L;

  public Item23BannerTextViewBottomRightBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                    @NonNull View root) {

    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8,
      includedLayouts, viewsWithIds));
  }

  public Item23BannerTextViewBottomRightBindingImpl(DataBindingComponent bindingComponent, View root,
                                                    Object[] bindings) {
    super(bindingComponent, root, 0,
        (com.view.MTextView) bindings[2],
        (android.widget.RelativeLayout) bindings[1],
        (android.widget.RelativeLayout) bindings[0],
        (androidx.appcompat.widget.AppCompatImageView) bindings[6],
        (android.widget.LinearLayout) bindings[4],
        (com.view.MTextView) bindings[7],
        (com.view.MTextView) bindings[5],
        (com.view.MTextView) bindings[3]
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
    // No observable fields are registered (the local field count is 0), so no field change marks
    // this binding dirty.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
