/*
 * Declares the typed view holder for the one-way trip fragment layout. Source, destination and
 * pickup date-time each have a parent box, a header text and a value text, and the destination
 * also has an edit icon. The constructor stores all ten views once, and a concrete subclass
 * supplies them. The static bind and inflate overloads resolve the default component when none is
 * given. They cast the result of the library's bind or inflateInternal with
 * R.layout.fragment_one_way_trip to this type.
 */
package com.zenmevel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmevel.user.R;
import com.view.MTextView;

public abstract class FragmentOneWayTripBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView enterDestinationEditIconIV;

  @NonNull
  public final MTextView enterDestinationHeaderTextView;

  @NonNull
  public final LinearLayout enterDestinationParentBox;

  @NonNull
  public final MTextView enterDestinationValueTextView;

  @NonNull
  public final MTextView enterSourceHeaderTextView;

  @NonNull
  public final LinearLayout enterSourceParentBox;

  @NonNull
  public final MTextView enterSourceValueTextView;

  @NonNull
  public final MTextView pickupDateTimeHeaderTextView;

  @NonNull
  public final LinearLayout pickupDateTimeParentBox;

  @NonNull
  public final MTextView pickupDateTimeValueTextView;

  /**
   * The view parameters follow the fields' alphabetical order, so a subclass must pass views in
   * exactly this order. Swapping two views of the same type, such as two MTextView values,
   * compiles but wires the wrong view to the field. No null checks are made.
   */
  public FragmentOneWayTripBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView enterDestinationEditIconIV, MTextView enterDestinationHeaderTextView,
      LinearLayout enterDestinationParentBox, MTextView enterDestinationValueTextView,
      MTextView enterSourceHeaderTextView, LinearLayout enterSourceParentBox,
      MTextView enterSourceValueTextView, MTextView pickupDateTimeHeaderTextView,
      LinearLayout pickupDateTimeParentBox, MTextView pickupDateTimeValueTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enterDestinationEditIconIV = enterDestinationEditIconIV;
    this.enterDestinationHeaderTextView = enterDestinationHeaderTextView;
    this.enterDestinationParentBox = enterDestinationParentBox;
    this.enterDestinationValueTextView = enterDestinationValueTextView;
    this.enterSourceHeaderTextView = enterSourceHeaderTextView;
    this.enterSourceParentBox = enterSourceParentBox;
    this.enterSourceValueTextView = enterSourceValueTextView;
    this.pickupDateTimeHeaderTextView = pickupDateTimeHeaderTextView;
    this.pickupDateTimeParentBox = pickupDateTimeParentBox;
    this.pickupDateTimeValueTextView = pickupDateTimeValueTextView;
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static FragmentOneWayTripBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout parameters and, when attachToRoot is true, becomes the parent of the
   * inflated tree.
   */
  @NonNull
  public static FragmentOneWayTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload with an explicit component, which may be null. The one-argument bind passes through
   * here.
   */
  @Deprecated
  public static FragmentOneWayTripBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOneWayTripBinding)bind(component, view, R.layout.fragment_one_way_trip);
  }

  /**
   * Forwards root and attachToRoot unchanged to inflateInternal together with this layout's
   * resource id.
   */
  @Deprecated
  @NonNull
  public static FragmentOneWayTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentOneWayTripBinding)inflateInternal(inflater, R.layout.fragment_one_way_trip, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the caller must place the root view
   * itself.
   */
  @NonNull
  public static FragmentOneWayTripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root with attachToRoot false, so no parent's layout parameters apply to the
   * inflated root until the caller attaches it.
   */
  @Deprecated
  @NonNull
  public static FragmentOneWayTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentOneWayTripBinding)inflateInternal(inflater, R.layout.fragment_one_way_trip, null, false, component);
  }
}
