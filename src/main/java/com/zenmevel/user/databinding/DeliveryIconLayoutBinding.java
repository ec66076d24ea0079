/*
 * Exposes the views of the delivery_icon_layout layout, a RecyclerView, header texts, a guide card
 * with four step texts and a guide icon, as typed fields, plus static factories that inflate that
 * layout or wrap a view already built from it. Each factory delegates to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.delivery_icon_layout, and
 * the runtime supplies the concrete binding whose constructor fills the fields. Overloads without
 * a component pass DataBindingUtil.getDefaultComponent().
 */
package com.zenmevel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmevel.user.R;
import com.view.MTextView;

public abstract class DeliveryIconLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView deliveryGuideCard;

  @NonNull
  public final MTextView deliveryGuideStep1;

  @NonNull
  public final MTextView deliveryGuideStep2;

  @NonNull
  public final MTextView deliveryGuideStep3;

  @NonNull
  public final MTextView deliveryGuideStep4;

  @NonNull
  public final MTextView deliveryGuideTitle;

  /**
   * Nothing here sets an adapter or layout manager on this RecyclerView; that is left to the code
   * using the binding.
   */
  @NonNull
  public final RecyclerView deliveryRecycleview;

  @NonNull
  public final MTextView headerTitleTxt;

  @NonNull
  public final AppCompatImageView liveTrackingGuideIcon;

  @NonNull
  public final MTextView subHeaderTitleTxt;

  /**
   * Parameters follow alphabetical field order, so deliveryGuideStep4 is the fifth view argument,
   * ahead of deliveryGuideTitle; each view is stored as given.
   */
  public DeliveryIconLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView deliveryGuideCard, MTextView deliveryGuideStep1, MTextView deliveryGuideStep2,
      MTextView deliveryGuideStep3, MTextView deliveryGuideStep4, MTextView deliveryGuideTitle,
      RecyclerView deliveryRecycleview, MTextView headerTitleTxt,
      AppCompatImageView liveTrackingGuideIcon, MTextView subHeaderTitleTxt) {
    // Hands the root and observed-field count to ViewDataBinding before the view fields are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.deliveryGuideCard = deliveryGuideCard;
    this.deliveryGuideStep1 = deliveryGuideStep1;
    this.deliveryGuideStep2 = deliveryGuideStep2;
    this.deliveryGuideStep3 = deliveryGuideStep3;
    this.deliveryGuideStep4 = deliveryGuideStep4;
    this.deliveryGuideTitle = deliveryGuideTitle;
    this.deliveryRecycleview = deliveryRecycleview;
    this.headerTitleTxt = headerTitleTxt;
    this.liveTrackingGuideIcon = liveTrackingGuideIcon;
    this.subHeaderTitleTxt = subHeaderTitleTxt;
  }

  /**
   * Inflates without a parent and does not attach, so the caller places getRoot() itself.
   */
  @NonNull
  public static DeliveryIconLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use when the parent is known, so its layout parameters apply; attachToRoot true also adds the
   * view to root.
   */
  @NonNull
  public static DeliveryIconLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeliveryIconLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches this call or the next overload's.
    return ViewDataBinding.<DeliveryIconLayoutBinding>inflateInternal(inflater, R.layout.delivery_icon_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DeliveryIconLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DeliveryIconLayoutBinding>inflateInternal(inflater, R.layout.delivery_icon_layout, null, false, component);
  }

  /**
   * Wraps an existing view from delivery_icon_layout instead of inflating again.
   */
  public static DeliveryIconLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeliveryIconLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.delivery_icon_layout.
    return (DeliveryIconLayoutBinding)bind(component, view, R.layout.delivery_icon_layout);
  }
}
