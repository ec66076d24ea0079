/*
 * Declares the typed handles for the item_carousel_image layout and its factory methods.
 * imgViewCarousel is not a view but a nested ZoomableImageViewBinding for an included layout, so
 * callers reach the included views through it. As in the other bindings here, the component-free
 * overloads forward DataBindingUtil.getDefaultComponent() to forms that call inflateInternal or
 * bind with R.layout.item_carousel_image.
 */
package com.zenmevel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmevel.user.R;

public abstract class ItemCarouselImageBinding extends ViewDataBinding {
  /**
   * A child binding for the included zoomable_image_view layout. Its views are reached through its
   * own fields.
   */
  @NonNull
  public final ZoomableImageViewBinding imgViewCarousel;

  @NonNull
  public final AppCompatImageView playIcon;

  /**
   * ItemCarouselImageBindingImpl passes 1 as _localFieldCount, because the child binding counts as
   * one observed field.
   */
  public ItemCarouselImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZoomableImageViewBinding imgViewCarousel, AppCompatImageView playIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgViewCarousel = imgViewCarousel;
    this.playIcon = playIcon;
  }

  @NonNull
  public static ItemCarouselImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCarouselImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCarouselImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCarouselImageBinding>inflateInternal(inflater, R.layout.item_carousel_image, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCarouselImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ItemCarouselImageBinding>inflateInternal(inflater, R.layout.item_carousel_image, null, false, component);
  }

  /**
   * For an existing tree. The default component is used.
   */
  public static ItemCarouselImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCarouselImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCarouselImageBinding)bind(component, view, R.layout.item_carousel_image);
  }
}
