/*
 * Holds typed references to the views of the item_taxi_bid_drivers layout, so callers can reach
 * them without looking each one up by id. The static inflate overloads build the layout through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a view already inflated from that
 * layout, and the overloads without a component pass DataBindingUtil.getDefaultComponent(). The
 * constructor only stores views that a concrete subclass hands it after mapping them from the
 * inflated tree. Every field is final and set once, so the set of views cannot change after
 * construction.
 */
package com.zenmevel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmevel.user.R;
import com.view.MTextView;
import com.view.SelectableRoundedImageView;

/**
 * Abstract so that inflate and bind can return the concrete subclass that the data binding runtime
 * resolves for this layout, while callers use only this type.
 */
public abstract class ItemTaxiBidDriversBinding extends ViewDataBinding {
  @NonNull
  public final CardView acceptBtnArea;

  @NonNull
  public final MTextView acceptBtnTxt;

  @NonNull
  public final MTextView afterFareLabel;

  @NonNull
  public final MTextView afterFareTxt;

  @NonNull
  public final LinearLayout beforeFareArea;

  @NonNull
  public final MTextView beforeFareLabel;

  @NonNull
  public final MTextView beforeFareTxt;

  @NonNull
  public final MTextView driverBidFareTxt;

  @NonNull
  public final SelectableRoundedImageView driverImg;

  @NonNull
  public final MTextView driverNameTxt;

  @NonNull
  public final MTextView driverRatingVTxt;

  @NonNull
  public final LinearLayout driverRatingView;

  @NonNull
  public final MTextView driverVehicleTxt;

  @NonNull
  public final MTextView durationToReachTxt;

  @NonNull
  public final LinearLayout fareComparisonArea;

  @NonNull
  public final LinearLayout finalFareArea;

  @NonNull
  public final LinearLayout itemArea;

  @NonNull
  public final LinearLayout matchedFareArea;

  @NonNull
  public final AppCompatImageView newOfferIcon;

  @NonNull
  public final LinearLayout previousFareArea;

  @NonNull
  public final MTextView previousFareTxt;

  @NonNull
  public final MTextView taxiBidStatusTxt;

  @NonNull
  public final LinearLayout taxiBidStatusView;

  @NonNull
  public final MTextView timeToReachTxt;

  @NonNull
  public final ProgressBar timerProgressBar;

  @NonNull
  public final AppCompatImageView vehicleDisplayImg;

  /**
   * _localFieldCount goes to ViewDataBinding to size its tracking of observed fields. The view
   * parameters are matched to callers by position, so reordering them breaks every subclass
   * constructor that passes views in this order.
   */
  public ItemTaxiBidDriversBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView acceptBtnArea, MTextView acceptBtnTxt, MTextView afterFareLabel,
      MTextView afterFareTxt, LinearLayout beforeFareArea, MTextView beforeFareLabel,
      MTextView beforeFareTxt, MTextView driverBidFareTxt, SelectableRoundedImageView driverImg,
      MTextView driverNameTxt, MTextView driverRatingVTxt, LinearLayout driverRatingView,
      MTextView driverVehicleTxt, MTextView durationToReachTxt, LinearLayout fareComparisonArea,
      LinearLayout finalFareArea, LinearLayout itemArea, LinearLayout matchedFareArea,
      AppCompatImageView newOfferIcon, LinearLayout previousFareArea, MTextView previousFareTxt,
      MTextView taxiBidStatusTxt, LinearLayout taxiBidStatusView, MTextView timeToReachTxt,
      ProgressBar timerProgressBar, AppCompatImageView vehicleDisplayImg) {
    // Must run before the field assignments, because Java requires the superclass constructor call
    // to come first.
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptBtnArea = acceptBtnArea;
    this.acceptBtnTxt = acceptBtnTxt;
    this.afterFareLabel = afterFareLabel;
    this.afterFareTxt = afterFareTxt;
    this.beforeFareArea = beforeFareArea;
    this.beforeFareLabel = beforeFareLabel;
    this.beforeFareTxt = beforeFareTxt;
    this.driverBidFareTxt = driverBidFareTxt;
    this.driverImg = driverImg;
    this.driverNameTxt = driverNameTxt;
    this.driverRatingVTxt = driverRatingVTxt;
    this.driverRatingView = driverRatingView;
    this.driverVehicleTxt = driverVehicleTxt;
    this.durationToReachTxt = durationToReachTxt;
    this.fareComparisonArea = fareComparisonArea;
    this.finalFareArea = finalFareArea;
    this.itemArea = itemArea;
    this.matchedFareArea = matchedFareArea;
    this.newOfferIcon = newOfferIcon;
    this.previousFareArea = previousFareArea;
    this.previousFareTxt = previousFareTxt;
    this.taxiBidStatusTxt = taxiBidStatusTxt;
    this.taxiBidStatusView = taxiBidStatusView;
    this.timeToReachTxt = timeToReachTxt;
    this.timerProgressBar = timerProgressBar;
    this.vehicleDisplayImg = vehicleDisplayImg;
  }

  @NonNull
  public static ItemTaxiBidDriversBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout_ attributes are not resolved until the
    // view is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTaxiBidDriversBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null parent and attachToRoot false mean the returned root view is detached; the caller must
    // add it somewhere.
    return ViewDataBinding.<ItemTaxiBidDriversBinding>inflateInternal(inflater, R.layout.item_taxi_bid_drivers, null, false, component);
  }

  @NonNull
  public static ItemTaxiBidDriversBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the root's layout params resolve against root but the
    // view is not added. With true, it is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTaxiBidDriversBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same layout id as the other overloads; if the id changes, every inflate and bind call here
    // must change with it.
    return ViewDataBinding.<ItemTaxiBidDriversBinding>inflateInternal(inflater, R.layout.item_taxi_bid_drivers, root, attachToRoot, component);
  }

  public static ItemTaxiBidDriversBinding bind(@NonNull View view) {
    // Supplies the default component so callers need not pass one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaxiBidDriversBinding bind(@NonNull View view, @Nullable Object component) {
    // The shared ViewDataBinding helper resolves a binding by layout id. The cast relies on view
    // having been inflated from item_taxi_bid_drivers.
    return (ItemTaxiBidDriversBinding)bind(component, view, R.layout.item_taxi_bid_drivers);
  }
}
