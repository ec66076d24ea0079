/*
 * Gives typed access to the 26 views of R.layout.item_list_orders. They include text views, layout
 * containers, a SelectableRoundedImageView and an AppCompatImageView. The constructor receives
 * every view already found and stores each in a final field. Static bind wraps an existing view,
 * and the inflate overloads build a new view tree. The overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those call the
 * ViewDataBinding helpers with this layout's id and cast the result to this type. Fields keep the
 * view ids as written, including the leading capitals of OrderHotelImage, RatingArea and
 * TrackOrderBtnArea.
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
import com.view.SelectableRoundedImageView;

public abstract class ItemListOrdersBinding extends ViewDataBinding {
  /**
   * Declared first because the fields and constructor parameters are in case-sensitive order,
   * where capitals sort before lowercase.
   */
  @NonNull
  public final SelectableRoundedImageView OrderHotelImage;

  @NonNull
  public final RelativeLayout RatingArea;

  @NonNull
  public final RelativeLayout TrackOrderBtnArea;

  @NonNull
  public final MTextView btnHelp;

  @NonNull
  public final MTextView btnRating;

  /**
   * Filled from R.id.btn_trackOrder. The same underscore-to-camel-case naming applies to btnHelp,
   * btnRating and btnViewDetails.
   */
  @NonNull
  public final MTextView btnTrackOrder;

  @NonNull
  public final MTextView btnViewDetails;

  @NonNull
  public final LinearLayout contentArea;

  @NonNull
  public final LinearLayout dataArea;

  @NonNull
  public final RelativeLayout helpArea;

  @NonNull
  public final AppCompatImageView location;

  @NonNull
  public final LinearLayout ongoingBtnArea;

  @NonNull
  public final MTextView orderDateVTxt;

  @NonNull
  public final MTextView orderHotelAddress;

  @NonNull
  public final MTextView orderHotelName;

  @NonNull
  public final MTextView orderNoHTxtView;

  @NonNull
  public final MTextView orderNoTxtView;

  @NonNull
  public final MTextView orderStatus;

  @NonNull
  public final MTextView orderTimeVTxt;

  /**
   * ItemListOrdersBindingImpl fills this field from slot 0 of the mapped array, the root-level
   * view, not from an entry in its id table.
   */
  @NonNull
  public final LinearLayout restaurantAdptrLayout;

  @NonNull
  public final LinearLayout serviceArea;

  @NonNull
  public final MTextView serviceNameTxt;

  @NonNull
  public final LinearLayout statusArea;

  @NonNull
  public final MTextView totalHtxt;

  @NonNull
  public final MTextView totalVtxt;

  @NonNull
  public final LinearLayout typeArea;

  @NonNull
  public final RelativeLayout vieDetailsArea;

  /**
   * Initializes the ViewDataBinding state first, then assigns all 26 views in parameter order.
   * Most parameters are MTextView, LinearLayout or RelativeLayout, so a subclass that passes two
   * same-typed views in the wrong order still compiles and binds the wrong views.
   */
  public ItemListOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SelectableRoundedImageView OrderHotelImage, RelativeLayout RatingArea,
      RelativeLayout TrackOrderBtnArea, MTextView btnHelp, MTextView btnRating,
      MTextView btnTrackOrder, MTextView btnViewDetails, LinearLayout contentArea,
      LinearLayout dataArea, RelativeLayout helpArea, AppCompatImageView location,
      LinearLayout ongoingBtnArea, MTextView orderDateVTxt, MTextView orderHotelAddress,
      MTextView orderHotelName, MTextView orderNoHTxtView, MTextView orderNoTxtView,
      MTextView orderStatus, MTextView orderTimeVTxt, LinearLayout restaurantAdptrLayout,
      LinearLayout serviceArea, MTextView serviceNameTxt, LinearLayout statusArea,
      MTextView totalHtxt, MTextView totalVtxt, LinearLayout typeArea,
      RelativeLayout vieDetailsArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.OrderHotelImage = OrderHotelImage;
    this.RatingArea = RatingArea;
    this.TrackOrderBtnArea = TrackOrderBtnArea;
    this.btnHelp = btnHelp;
    this.btnRating = btnRating;
    this.btnTrackOrder = btnTrackOrder;
    this.btnViewDetails = btnViewDetails;
    this.contentArea = contentArea;
    this.dataArea = dataArea;
    this.helpArea = helpArea;
    this.location = location;
    this.ongoingBtnArea = ongoingBtnArea;
    this.orderDateVTxt = orderDateVTxt;
    this.orderHotelAddress = orderHotelAddress;
    this.orderHotelName = orderHotelName;
    this.orderNoHTxtView = orderNoHTxtView;
    this.orderNoTxtView = orderNoTxtView;
    this.orderStatus = orderStatus;
    this.orderTimeVTxt = orderTimeVTxt;
    this.restaurantAdptrLayout = restaurantAdptrLayout;
    this.serviceArea = serviceArea;
    this.serviceNameTxt = serviceNameTxt;
    this.statusArea = statusArea;
    this.totalHtxt = totalHtxt;
    this.totalVtxt = totalVtxt;
    this.typeArea = typeArea;
    this.vieDetailsArea = vieDetailsArea;
  }

  /**
   * Wraps a view already inflated from item_list_orders, with the default component.
   */
  public static ItemListOrdersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Follows LayoutInflater rules: attachToRoot true adds the view to root, and a non-null root
   * with false only lends layout parameters.
   */
  @NonNull
  public static ItemListOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the ViewDataBinding result to this type for the item_list_orders layout id.
   */
  @Deprecated
  public static ItemListOrdersBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemListOrdersBinding)bind(component, view, R.layout.item_list_orders);
  }

  @Deprecated
  @NonNull
  public static ItemListOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the view tree for this layout id, and the cast narrows the result to
    // this type.
    return (ItemListOrdersBinding)inflateInternal(inflater, R.layout.item_list_orders, root, attachToRoot, component);
  }

  /**
   * Uses the default component and no parent container.
   */
  @NonNull
  public static ItemListOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the inflated view is detached and has no parent layout
    // parameters.
    return (ItemListOrdersBinding)inflateInternal(inflater, R.layout.item_list_orders, null, false, component);
  }
}
