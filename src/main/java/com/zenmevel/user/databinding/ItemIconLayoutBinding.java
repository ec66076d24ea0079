/*
 * Holds typed references to the ten views of the R.layout.item_icon_layout layout and offers
 * static entry points that produce them. Callers either inflate the layout through an inflate
 * overload or wrap an already inflated view with bind. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those overloads call the
 * ViewDataBinding helpers with this layout's id and cast the result to this type. The constructor
 * receives every view already located and keeps each in a final field, so the references stay
 * fixed for the life of the binding.
 */
package com.zenmevel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmevel.user.R;
import com.view.MTextView;

public abstract class ItemIconLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView actionArrow;

  @NonNull
  public final MTextView boxDescTxt;

  @NonNull
  public final AppCompatImageView boxImage;

  @NonNull
  public final MTextView boxTitleTxt;

  @NonNull
  public final CardView choiceCard;

  @NonNull
  public final LinearLayout contentArea;

  @NonNull
  public final CardView deliveryPhotoCard;

  @NonNull
  public final ConstraintLayout linearlayout;

  @NonNull
  public final AppCompatImageView routeGlow;

  @NonNull
  public final AppCompatImageView serviceIcon;

  /**
   * Hands the component, root and observed-field count to ViewDataBinding first, then stores each
   * view. Subclasses must pass the views in exactly this parameter order: several views share a
   * type, so two swapped AppCompatImageView arguments would still compile.
   */
  public ItemIconLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView actionArrow, MTextView boxDescTxt, AppCompatImageView boxImage,
      MTextView boxTitleTxt, CardView choiceCard, LinearLayout contentArea,
      CardView deliveryPhotoCard, ConstraintLayout linearlayout, AppCompatImageView routeGlow,
      AppCompatImageView serviceIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionArrow = actionArrow;
    this.boxDescTxt = boxDescTxt;
    this.boxImage = boxImage;
    this.boxTitleTxt = boxTitleTxt;
    this.choiceCard = choiceCard;
    this.contentArea = contentArea;
    this.deliveryPhotoCard = deliveryPhotoCard;
    this.linearlayout = linearlayout;
    this.routeGlow = routeGlow;
    this.serviceIcon = serviceIcon;
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static ItemIconLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the default component. As with LayoutInflater, attachToRoot true adds the new
   * view to root, while a non-null root with false only supplies layout parameters.
   */
  @NonNull
  public static ItemIconLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIconLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemIconLayoutBinding)bind(component, view, R.layout.item_icon_layout);
  }

  @Deprecated
  @NonNull
  public static ItemIconLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemIconLayoutBinding)inflateInternal(inflater, R.layout.item_icon_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent container, so the new view is not attached and gets no layout
   * parameters from a parent.
   */
  @NonNull
  public static ItemIconLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIconLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemIconLayoutBinding)inflateInternal(inflater, R.layout.item_icon_layout, null, false, component);
  }
}
