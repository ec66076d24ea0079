/*
 * Implements the item_list_orders binding by mapping the inflated tree into a 27-slot array and
 * passing the views to the parent constructor. The static table numbers 26 id'd views from 1 to
 * 26. Slot 0 holds the root-level view, which becomes restaurantAdptrLayout rather than a separate
 * root field. A single dirty-flag word, read and written under the instance lock, records whether
 * a rebind is pending. invalidateAll sets the flag and requests a rebind, and executeBindings only
 * clears it.
 */
package com.zenmevel.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenmevel.user.R;

public class ItemListOrdersBindingImpl extends ItemListOrdersBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot numbers decide which array index each view lands in. Slot 0 is the root, so the 26 ids
    // plus the root give the 27 passed to mapBindings.
    sViewsWithIds.put(R.id.dataArea, 1);
    sViewsWithIds.put(R.id.orderNoHTxtView, 2);
    sViewsWithIds.put(R.id.orderNoTxtView, 3);
    sViewsWithIds.put(R.id.statusArea, 4);
    sViewsWithIds.put(R.id.orderStatus, 5);
    sViewsWithIds.put(R.id.contentArea, 6);
    sViewsWithIds.put(R.id.typeArea, 7);
    sViewsWithIds.put(R.id.serviceNameTxt, 8);
    sViewsWithIds.put(R.id.serviceArea, 9);
    sViewsWithIds.put(R.id.OrderHotelImage, 10);
    sViewsWithIds.put(R.id.orderHotelName, 11);
    sViewsWithIds.put(R.id.location, 12);
    sViewsWithIds.put(R.id.orderHotelAddress, 13);
    sViewsWithIds.put(R.id.ongoingBtnArea, 14);
    sViewsWithIds.put(R.id.TrackOrderBtnArea, 15);
    // Ids with underscores, such as btn_trackOrder, feed camel-case fields such as btnTrackOrder.
    sViewsWithIds.put(R.id.btn_trackOrder, 16);
    sViewsWithIds.put(R.id.vieDetailsArea, 17);
    sViewsWithIds.put(R.id.btn_viewDetails, 18);
    sViewsWithIds.put(R.id.helpArea, 19);
    sViewsWithIds.put(R.id.btn_help, 20);
    sViewsWithIds.put(R.id.RatingArea, 21);
    sViewsWithIds.put(R.id.btn_Rating, 22);
    sViewsWithIds.put(R.id.orderDateVTxt, 23);
    sViewsWithIds.put(R.id.orderTimeVTxt, 24);
    sViewsWithIds.put(R.id.totalVtxt, 25);
    sViewsWithIds.put(R.id.totalHtxt, 26);
  }

  public ItemListOrdersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
  }
  public ItemListOrdersBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Indices come from the table, and argument order follows the parent's parameters. For
    // example, OrderHotelImage is slot 10, so bindings[10] comes first. restaurantAdptrLayout
    // takes bindings[0], the root, as the twentieth view argument.
    super(bindingComponent, root, 0
        , (com.view.SelectableRoundedImageView) bindings[10]
        , (android.widget.RelativeLayout) bindings[21]
        , (android.widget.RelativeLayout) bindings[15]
        , (com.view.MTextView) bindings[20]
        , (com.view.MTextView) bindings[22]
        , (com.view.MTextView) bindings[16]
        , (com.view.MTextView) bindings[18]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[19]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
        , (android.widget.LinearLayout) bindings[14]
        , (com.view.MTextView) bindings[23]
        , (com.view.MTextView) bindings[13]
        , (com.view.MTextView) bindings[11]
        , (com.view.MTextView) bindings[2]
        , (com.view.MTextView) bindings[3]
        , (com.view.MTextView) bindings[5]
        , (com.view.MTextView) bindings[24]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[9]
        , (com.view.MTextView) bindings[8]
        , (android.widget.LinearLayout) bindings[4]
        , (com.view.MTextView) bindings[26]
        , (com.view.MTextView) bindings[25]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.RelativeLayout) bindings[17]
        );
    // The root view was already stored as restaurantAdptrLayout, so its tag is cleared here before
    // setRootTag attaches this binding to root.
    this.restaurantAdptrLayout.setTag(null);
    setRootTag(root);
    // Leaves the flags at 1, so hasPendingBindings returns true until the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A value of 1 marks the whole binding dirty. The lock keeps this write from interleaving
        // with the reset in executeBindings.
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
    // Resetting to 0 ends the pending state, and nothing else is evaluated.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
