/*
 * Holds typed references to the order placement confirmation layout's Lottie animation view, title
 * text and note text. Static factories either inflate that layout or bind a view already inflated
 * from it. The shorter overloads supply DataBindingUtil's default component and defer to the
 * component-taking versions. Those hand the layout id to the base class and cast the result to
 * this type.
 */
package com.zenmevel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zenmevel.user.R;
import com.view.MTextView;

public abstract class ActivityOrderPlaceConfirmBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView lottieAnim;

  @NonNull
  public final MTextView placeOrderNote;

  @NonNull
  public final MTextView placeOrderTitle;

  /**
   * The views arrive in parameter order animation, note, title; the concrete class maps note from
   * slot 3 and title from slot 2 to fit this order.
   */
  public ActivityOrderPlaceConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView lottieAnim, MTextView placeOrderNote,
      MTextView placeOrderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lottieAnim = lottieAnim;
    this.placeOrderNote = placeOrderNote;
    this.placeOrderTitle = placeOrderTitle;
  }

  /**
   * Binds to an already inflated view of this layout instead of creating one.
   */
  public static ActivityOrderPlaceConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOrderPlaceConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the caller adds the
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderPlaceConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityOrderPlaceConfirmBinding)bind(component, view, R.layout.activity_order_place_confirm);
  }

  @Deprecated
  @NonNull
  public static ActivityOrderPlaceConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityOrderPlaceConfirmBinding)inflateInternal(inflater, R.layout.activity_order_place_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderPlaceConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderPlaceConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root the inflated view has no parent and no layout parameters from a parent.
    return (ActivityOrderPlaceConfirmBinding)inflateInternal(inflater, R.layout.activity_order_place_confirm, null, false, component);
  }
}
