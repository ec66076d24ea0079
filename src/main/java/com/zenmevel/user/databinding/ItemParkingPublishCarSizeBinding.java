/*
 * Gives typed access to the item_parking_publish_car_size layout. It exposes two
 * AppCompatImageView fields named check and unCheck, a text view, two LinearLayouts, a
 * RelativeLayout and a plain View. The constructor stores the seven views it receives into final
 * fields, in the order the subclass passes them. The inflate overloads call
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads call
 * ViewDataBinding.bind. Overloads without a component use DataBindingUtil.getDefaultComponent().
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
import com.view.MTextView;

public abstract class ItemParkingPublishCarSizeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView check;

  @NonNull
  public final LinearLayout dataArea;

  /**
   * Typed only as View, so callers can use just generic View operations on it.
   */
  @NonNull
  public final View extraView;

  @NonNull
  public final RelativeLayout mainArea;

  @NonNull
  public final LinearLayout rightArea;

  @NonNull
  public final MTextView txtPlanName;

  @NonNull
  public final AppCompatImageView unCheck;

  public ItemParkingPublishCarSizeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView check, LinearLayout dataArea, View extraView,
      RelativeLayout mainArea, LinearLayout rightArea, MTextView txtPlanName,
      AppCompatImageView unCheck) {
    // The base constructor runs first, and the final fields are set once after it and never
    // reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.check = check;
    this.dataArea = dataArea;
    this.extraView = extraView;
    this.mainArea = mainArea;
    this.rightArea = rightArea;
    this.txtPlanName = txtPlanName;
    this.unCheck = unCheck;
  }

  @NonNull
  public static ItemParkingPublishCarSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; the other arguments pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemParkingPublishCarSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<ItemParkingPublishCarSizeBinding>inflateInternal(inflater, R.layout.item_parking_publish_car_size, root, attachToRoot, component);
  }

  @NonNull
  public static ItemParkingPublishCarSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemParkingPublishCarSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached view that the caller must attach.
    return ViewDataBinding.<ItemParkingPublishCarSizeBinding>inflateInternal(inflater, R.layout.item_parking_publish_car_size, null, false, component);
  }

  public static ItemParkingPublishCarSizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemParkingPublishCarSizeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class is created for view.
    return ViewDataBinding.<ItemParkingPublishCarSizeBinding>bind(component, view, R.layout.item_parking_publish_car_size);
  }
}
