/*
 * Concrete binding for the cab type item: it finds the layout's views by id, passes them to the
 * abstract parent's constructor and keeps one dirty flag. The layout declares no variables or
 * observed fields, so the flag is the only state. invalidateAll sets the flag and asks the base
 * class to schedule a rebind, hasPendingBindings reports it, and executeBindings clears it. Every
 * read and write of the flag is synchronized on the binding instance.
 */
package com.zenmevel.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenmevel.user.R;

public class ItemDesignCabTypeBindingImpl extends ItemDesignCabTypeBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root,
    // contentArea, which has no entry here.
    sViewsWithIds.put(R.id.mainimagearea, 1);
    sViewsWithIds.put(R.id.imagarea, 2);
    sViewsWithIds.put(R.id.carTypeImgView, 3);
    sViewsWithIds.put(R.id.imagareaselcted, 4);
    sViewsWithIds.put(R.id.carTypeImgViewselcted, 5);
    sViewsWithIds.put(R.id.carTypeTitle, 6);
    sViewsWithIds.put(R.id.carTypeDesc, 7);
    sViewsWithIds.put(R.id.totalFareArea, 8);
    sViewsWithIds.put(R.id.personsizeTxt, 9);
    sViewsWithIds.put(R.id.totalfare, 10);
    sViewsWithIds.put(R.id.infoimage, 11);
  }

  public ItemDesignCabTypeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Allocates 12 slots: the root plus the 11 ids mapped above. The count has to grow whenever an
    // id is added to the map.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  public ItemDesignCabTypeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot numbers must match sViewsWithIds. For example, carTypeDesc is mapped to 7 and read from
    // bindings[7], and a mismatch would throw ClassCastException or wire the wrong view. The
    // leading 0 means no observable fields are tracked.
    super(bindingComponent, root, 0
        , (com.view.MTextView) bindings[7]
        , (com.view.SelectableRoundedImageView) bindings[3]
        , (com.view.SelectableRoundedImageView) bindings[5]
        , (com.view.MTextView) bindings[6]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.FrameLayout) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
        , (android.widget.RelativeLayout) bindings[1]
        , (com.view.MTextView) bindings[9]
        , (android.widget.LinearLayout) bindings[8]
        , (com.view.MTextView) bindings[10]
        );
    // Clears the tag on the root view and then lets setRootTag attach this binding to it, so a
    // later lookup from the view finds this instance.
    this.contentArea.setTag(null);
    setRootTag(root);
    // Raises the dirty flag so that the first scheduled pass runs executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 1 is the only dirty bit. requestRebind runs after the lock is released, so scheduling
        // never happens while the lock is held.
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
   * Stores nothing and returns true for any id, because the layout has no variables to assign.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  /**
   * No observable fields are registered, so no field change ever requests a rebind.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Only resets the flag, because no view attribute is computed from data.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
