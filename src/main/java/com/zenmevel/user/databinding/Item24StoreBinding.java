/*
 * Declares the ten view fields of the item_24_store layout, plus the static inflate and bind
 * helpers for it. Those fields cover an image, a title, a rating area with its icon and text, and
 * a delivery time icon and text. Each inflate or bind overload either adds DataBindingUtil's
 * default component or, in the deprecated forms, passes the fixed layout id to ViewDataBinding.
 * Item24StoreBindingImpl creates the instance and supplies all ten views through the constructor.
 */
package com.zenmevel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmevel.user.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.view.MTextView;

public abstract class Item24StoreBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout boxView;
  @NonNull
  public final AppCompatImageView deliveryTimeImg;
  @NonNull
  public final MTextView deliveryTimeTxt;
  @NonNull
  public final ShapeableImageView imgView;
  @NonNull
  public final RelativeLayout mainArea;
  @NonNull
  public final LinearLayout ratingArea;
  @NonNull
  public final AppCompatImageView ratingImg;
  @NonNull
  public final MTextView restaurantRateTxt;
  @NonNull
  public final MTextView titleTxt;
  @NonNull
  public final View viewArea;
  /**
   * The ten views arrive in alphabetical field order and are stored as given. Subclasses have to
   * follow that order closely, because several parameters share a type: three MTextViews, two
   * AppCompatImageViews and two LinearLayouts. Swapping any two of them would still compile but
   * bind the wrong view.
   */
  public Item24StoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout boxView, AppCompatImageView deliveryTimeImg, MTextView deliveryTimeTxt,
      ShapeableImageView imgView, RelativeLayout mainArea, LinearLayout ratingArea,
      AppCompatImageView ratingImg, MTextView restaurantRateTxt, MTextView titleTxt, View viewArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boxView = boxView;
    this.deliveryTimeImg = deliveryTimeImg;
    this.deliveryTimeTxt = deliveryTimeTxt;
    this.imgView = imgView;
    this.mainArea = mainArea;
    this.ratingArea = ratingArea;
    this.ratingImg = ratingImg;
    this.restaurantRateTxt = restaurantRateTxt;
    this.titleTxt = titleTxt;
    this.viewArea = viewArea;
  }

  @NonNull
  public static Item24StoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the parent and attach flag unchanged, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static Item24StoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the result is a detached root from the parentless overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Item24StoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Ties every inflation through this class to item_24_store.
    return ViewDataBinding.<Item24StoreBinding>inflateInternal(inflater, R.layout.item_24_store, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static Item24StoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root is returned without being added to
    // any view group.
    return ViewDataBinding.<Item24StoreBinding>inflateInternal(inflater, R.layout.item_24_store, null, false, component);
  }

  public static Item24StoreBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Item24StoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is given item_24_store, so the cast fits only a view inflated from that
    // layout.
    return (Item24StoreBinding)bind(component, view, R.layout.item_24_store);
  }
}
