/*
 * Holds final references to six views of the item_24_store_items layout: a LinearLayout, a
 * RelativeLayout, a ShapeableImageView and three MTextViews. It also provides the static calls
 * that create such a holder. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * this layout id, and each bind overload wraps a view tree that already exists. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() instead. The constructor
 * sets every field once, so a holder keeps pointing at the same views for its whole life.
 */
package com.zenmevel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmevel.user.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.view.MTextView;

public abstract class Item24StoreItemsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout boxView;

  @NonNull
  public final ShapeableImageView imgView;

  @NonNull
  public final RelativeLayout mainArea;

  @NonNull
  public final MTextView offerPriceTxt;

  @NonNull
  public final MTextView priceTxt;

  @NonNull
  public final MTextView titleTxt;

  /**
   * The views arrive already found in the inflated tree. _localFieldCount tells the superclass how
   * many observable fields to track.
   */
  public Item24StoreItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout boxView, ShapeableImageView imgView, RelativeLayout mainArea,
      MTextView offerPriceTxt, MTextView priceTxt, MTextView titleTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boxView = boxView;
    this.imgView = imgView;
    this.mainArea = mainArea;
    this.offerPriceTxt = offerPriceTxt;
    this.priceTxt = priceTxt;
    this.titleTxt = titleTxt;
  }

  @NonNull
  public static Item24StoreItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses whatever default component was registered with DataBindingUtil, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Item24StoreItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the new view comes back detached. The layout_
    // attributes on its top element are not turned into layout params, because there is no parent
    // to build them for.
    return ViewDataBinding.<Item24StoreItemsBinding>inflateInternal(inflater, R.layout.item_24_store_items, null, false, component);
  }

  @NonNull
  public static Item24StoreItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Lets a caller such as a list adapter pass the future parent, so layout params are built for
    // it while attachToRoot decides whether the view is added now.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Item24StoreItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<Item24StoreItemsBinding>inflateInternal(inflater, R.layout.item_24_store_items, root, attachToRoot, component);
  }

  public static Item24StoreItemsBinding bind(@NonNull View view) {
    // Intended for a view that was inflated from item_24_store_items, because the component
    // overload looks the binding up by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Item24StoreItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library returns a binding made for this layout id.
    return (Item24StoreItemsBinding)bind(component, view, R.layout.item_24_store_items);
  }
}
