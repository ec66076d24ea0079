/*
 * Holds typed references to the views of the item_store_grid_24 layout and provides the static
 * entry points that create or attach a binding for it. Callers either inflate the layout,
 * optionally under a parent, or bind a view that was already inflated. Every overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id, and each casts the result to this
 * abstract type. The view fields are final and set once by the constructor, so a subclass must
 * supply every view, in the constructor's parameter order.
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
import com.like.LikeButton;
import com.view.MTextView;

/**
 * Abstract, so the binding steps such as executeBindings come from a subclass. The views are
 * public final fields that callers read directly.
 */
public abstract class ItemStoreGrid24Binding extends ViewDataBinding {
  @NonNull
  public final MTextView RestCuisineTXT;

  @NonNull
  public final MTextView deliveryLBLTimeTxt;

  @NonNull
  public final MTextView deliveryTimeTxt;

  @NonNull
  public final AppCompatImageView favImage;

  @NonNull
  public final RelativeLayout imgArea;

  @NonNull
  public final ShapeableImageView imgView;

  @NonNull
  public final LikeButton likeButton;

  /**
   * Filled from slot 0 of the mapped views, which is the view found by its binding tag rather than
   * by an id.
   */
  @NonNull
  public final RelativeLayout mainArea;

  @NonNull
  public final MTextView minOrderLBLTxt;

  @NonNull
  public final MTextView minOrderTxt;

  @NonNull
  public final LinearLayout offerArea;

  @NonNull
  public final AppCompatImageView offerImage;

  @NonNull
  public final MTextView offerTxt;

  @NonNull
  public final LinearLayout perpersonlayout;

  @NonNull
  public final MTextView pricePerPersonTxt;

  @NonNull
  public final LinearLayout ratingArea;

  @NonNull
  public final AppCompatImageView ratingImg;

  @NonNull
  public final MTextView resSsafetyTxt;

  @NonNull
  public final MTextView resStatusTxt;

  @NonNull
  public final RelativeLayout restaurantAdptrLayout;

  @NonNull
  public final MTextView restaurantNameTxt;

  @NonNull
  public final MTextView restaurantRateTxt;

  @NonNull
  public final RelativeLayout safetyArea;

  @NonNull
  public final AppCompatImageView safetyImage;

  /**
   * Holds the view whose layout id is safetyImage_, a different view from safetyImage.
   */
  @NonNull
  public final AppCompatImageView safetyImage1;

  @NonNull
  public final LinearLayout safetylayout;

  @NonNull
  public final LinearLayout topll;

  /**
   * _localFieldCount is the number of observed fields the superclass tracks. The view arguments
   * are ordered by field name, not by layout position, so a subclass that passes them in another
   * order would put views into the wrong fields or fail its casts.
   */
  public ItemStoreGrid24Binding(Object _bindingComponent, View _root, int _localFieldCount,
      MTextView RestCuisineTXT, MTextView deliveryLBLTimeTxt, MTextView deliveryTimeTxt,
      AppCompatImageView favImage, RelativeLayout imgArea, ShapeableImageView imgView,
      LikeButton likeButton, RelativeLayout mainArea, MTextView minOrderLBLTxt,
      MTextView minOrderTxt, LinearLayout offerArea, AppCompatImageView offerImage,
      MTextView offerTxt, LinearLayout perpersonlayout, MTextView pricePerPersonTxt,
      LinearLayout ratingArea, AppCompatImageView ratingImg, MTextView resSsafetyTxt,
      MTextView resStatusTxt, RelativeLayout restaurantAdptrLayout, MTextView restaurantNameTxt,
      MTextView restaurantRateTxt, RelativeLayout safetyArea, AppCompatImageView safetyImage,
      AppCompatImageView safetyImage1, LinearLayout safetylayout, LinearLayout topll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RestCuisineTXT = RestCuisineTXT;
    this.deliveryLBLTimeTxt = deliveryLBLTimeTxt;
    this.deliveryTimeTxt = deliveryTimeTxt;
    this.favImage = favImage;
    this.imgArea = imgArea;
    this.imgView = imgView;
    this.likeButton = likeButton;
    this.mainArea = mainArea;
    this.minOrderLBLTxt = minOrderLBLTxt;
    this.minOrderTxt = minOrderTxt;
    this.offerArea = offerArea;
    this.offerImage = offerImage;
    this.offerTxt = offerTxt;
    this.perpersonlayout = perpersonlayout;
    this.pricePerPersonTxt = pricePerPersonTxt;
    this.ratingArea = ratingArea;
    this.ratingImg = ratingImg;
    this.resSsafetyTxt = resSsafetyTxt;
    this.resStatusTxt = resStatusTxt;
    this.restaurantAdptrLayout = restaurantAdptrLayout;
    this.restaurantNameTxt = restaurantNameTxt;
    this.restaurantRateTxt = restaurantRateTxt;
    this.safetyArea = safetyArea;
    this.safetyImage = safetyImage;
    this.safetyImage1 = safetyImage1;
    this.safetylayout = safetylayout;
    this.topll = topll;
  }

  @NonNull
  public static ItemStoreGrid24Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil. When attachToRoot is false, root only
    // supplies layout parameters, and the caller must add the returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStoreGrid24Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root view gets no container layout
    // parameters until it is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStoreGrid24Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the binding that inflateInternal builds for this layout id being a
    // subtype of this class.
    return (ItemStoreGrid24Binding)ViewDataBinding.inflateInternal(inflater, R.layout.item_store_grid_24, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemStoreGrid24Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return (ItemStoreGrid24Binding)ViewDataBinding.inflateInternal(inflater, R.layout.item_store_grid_24, null, false, component);
  }

  public static ItemStoreGrid24Binding bind(@NonNull View view) {
    // For a view that was inflated from this layout by other means, such as setContentView or a
    // plain LayoutInflater. It uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStoreGrid24Binding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout id so the lookup builds a binding for item_store_grid_24. The view given
    // should be the root of that layout.
    return (ItemStoreGrid24Binding)bind(component, view, R.layout.item_store_grid_24);
  }
}
