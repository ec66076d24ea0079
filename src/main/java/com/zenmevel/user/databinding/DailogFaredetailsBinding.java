/*
 * Holds typed, final references to fourteen views of R.layout.dailog_faredetails, passed in by a
 * subclass and only stored by the constructor. Static inflate overloads end in inflateInternal and
 * bind overloads in ViewDataBinding.bind with that layout ID, and those lacking a component
 * argument use DataBindingUtil.getDefaultComponent().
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

public abstract class DailogFaredetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout capacityArea;

  @NonNull
  public final MTextView capacityHTxt;

  @NonNull
  public final MTextView capacityVTxt;

  @NonNull
  public final MTextView carTypeTitle;

  @NonNull
  public final View dividerViewMoreDetails;

  /**
   * Typed as plain View, so any widget can fill this slot and a caller needing a more specific
   * type must cast.
   */
  @NonNull
  public final View doneBtn;

  @NonNull
  public final MTextView fareHTxt;

  @NonNull
  public final MTextView fareVTxt;

  @NonNull
  public final MTextView farenoteTxt;

  @NonNull
  public final AppCompatImageView imagecar;

  @NonNull
  public final MTextView mordetailsTxt;

  @NonNull
  public final LinearLayout mordetailslayout;

  @NonNull
  public final AppCompatImageView morwArrow;

  @NonNull
  public final MTextView pkgMsgTxt;

  /**
   * Parameter order matches the alphabetical field order, and DailogFaredetailsBindingImpl relies
   * on it when casting its array entries.
   */
  public DailogFaredetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout capacityArea, MTextView capacityHTxt, MTextView capacityVTxt,
      MTextView carTypeTitle, View dividerViewMoreDetails, View doneBtn, MTextView fareHTxt,
      MTextView fareVTxt, MTextView farenoteTxt, AppCompatImageView imagecar,
      MTextView mordetailsTxt, LinearLayout mordetailslayout, AppCompatImageView morwArrow,
      MTextView pkgMsgTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.capacityArea = capacityArea;
    this.capacityHTxt = capacityHTxt;
    this.capacityVTxt = capacityVTxt;
    this.carTypeTitle = carTypeTitle;
    this.dividerViewMoreDetails = dividerViewMoreDetails;
    this.doneBtn = doneBtn;
    this.fareHTxt = fareHTxt;
    this.fareVTxt = fareVTxt;
    this.farenoteTxt = farenoteTxt;
    this.imagecar = imagecar;
    this.mordetailsTxt = mordetailsTxt;
    this.mordetailslayout = mordetailslayout;
    this.morwArrow = morwArrow;
    this.pkgMsgTxt = pkgMsgTxt;
  }

  @NonNull
  public static DailogFaredetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and forwards root and attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DailogFaredetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DailogFaredetailsBinding bind(@NonNull View view) {
    // Wraps an existing view tree rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DailogFaredetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (DailogFaredetailsBinding)bind(component, view, R.layout.dailog_faredetails);
  }

  @Deprecated
  @NonNull
  public static DailogFaredetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths reach this call with R.layout.dailog_faredetails fixed.
    return (DailogFaredetailsBinding)inflateInternal(inflater, R.layout.dailog_faredetails, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DailogFaredetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return (DailogFaredetailsBinding)inflateInternal(inflater, R.layout.dailog_faredetails, null, false, component);
  }
}
