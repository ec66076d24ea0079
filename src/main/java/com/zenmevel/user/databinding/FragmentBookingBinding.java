/*
 * Declares the typed view fields for R.layout.fragment_booking and the static methods that inflate
 * that layout or attach a binding to one of its views. Each bind and inflate overload without a
 * component argument fetches DataBindingUtil's default component and forwards to a deprecated
 * overload. That overload calls the ViewDataBinding helpers with the layout ID and casts the
 * result to this type. The fields are final and set once by the constructor, which a concrete
 * subclass calls with views it has already looked up.
 */
package com.zenmevel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenmevel.user.R;
import com.view.ErrorView;
import com.view.MTextView;

public abstract class FragmentBookingBinding extends ViewDataBinding {
  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final LinearLayout filterArea;

  @NonNull
  public final AppCompatImageView filterFragImg;

  @NonNull
  public final MTextView filterTxt;

  @NonNull
  public final RecyclerView myBookingsRecyclerView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final MTextView noRidesTxt;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Parameters follow the field names in alphabetical order; several share a type, so two swapped
   * MTextView arguments such as filterTxt and noRidesTxt would still compile.
   */
  public FragmentBookingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ErrorView errorView, LinearLayout filterArea, AppCompatImageView filterFragImg,
      MTextView filterTxt, RecyclerView myBookingsRecyclerView, NestedScrollView nestedScrollView,
      MTextView noRidesTxt, SwipeRefreshLayout swipeRefreshLayout) {
    // _localFieldCount is the number of observed fields the subclass tracks;
    // FragmentBookingBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.errorView = errorView;
    this.filterArea = filterArea;
    this.filterFragImg = filterFragImg;
    this.filterTxt = filterTxt;
    this.myBookingsRecyclerView = myBookingsRecyclerView;
    this.nestedScrollView = nestedScrollView;
    this.noRidesTxt = noRidesTxt;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public static FragmentBookingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBookingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding built for this layout ID is of this type.
    return (FragmentBookingBinding)bind(component, view, R.layout.fragment_booking);
  }

  @Deprecated
  @NonNull
  public static FragmentBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentBookingBinding)inflateInternal(inflater, R.layout.fragment_booking, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view comes back detached and without layout
    // parameters taken from a parent.
    return (FragmentBookingBinding)inflateInternal(inflater, R.layout.fragment_booking, null, false, component);
  }
}
