/*
 * Implements the item_icon_layout binding by filling the parent's view fields from an array of
 * views. The static table gives each id'd view a slot, and mapBindings fills an 11-slot array from
 * the inflated tree. The second constructor passes those slots to the parent in the parent's
 * parameter order and keeps slot 0 as rootLayout. All binding state is a single dirty-flag word
 * read and written under the instance lock. invalidateAll marks the flags and requests a rebind,
 * and executeBindings only clears them.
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

public class ItemIconLayoutBindingImpl extends ItemIconLayoutBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.choiceCard, 1);
    sViewsWithIds.put(R.id.linearlayout, 2);
    sViewsWithIds.put(R.id.routeGlow, 3);
    sViewsWithIds.put(R.id.deliveryPhotoCard, 4);
    sViewsWithIds.put(R.id.boxImage, 5);
    sViewsWithIds.put(R.id.actionArrow, 6);
    sViewsWithIds.put(R.id.contentArea, 7);
    sViewsWithIds.put(R.id.serviceIcon, 8);
    sViewsWithIds.put(R.id.boxTitleTxt, 9);
    sViewsWithIds.put(R.id.boxDescTxt, 10);
  }

  @NonNull
  public final LinearLayout rootLayout;

  public ItemIconLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  public ItemIconLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Array indices come from the table above, but argument order follows the parent constructor.
    // For example, boxTitleTxt is registered at slot 9, so bindings[9] is passed as the fourth
    // view argument, after actionArrow (6), boxDescTxt (10) and boxImage (5).
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (com.view.MTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (com.view.MTextView) bindings[9]
        , (androidx.cardview.widget.CardView) bindings[1]
        , (android.widget.LinearLayout) bindings[7]
        , (androidx.cardview.widget.CardView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the root view's existing tag before setRootTag attaches this binding to the root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Replaces the all-ones starting flags with 1, so hasPendingBindings reports true until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A value of 1 marks the whole binding dirty, and 0 means nothing is pending. The lock
        // keeps this write from interleaving with executeBindings on another thread.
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
    // Clearing the flags is the only work done, which is what ends the pending state.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
