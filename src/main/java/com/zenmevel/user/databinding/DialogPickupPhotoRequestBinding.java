/*
 * Exposes typed fields for the views of the dialog_pickup_photo_request layout: a driver image,
 * name, car model, number plate and message texts, plus close and reply views. Every inflate
 * overload ends in inflateInternal with that layout id, and both bind overloads end in
 * ViewDataBinding.bind with the same id. Overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent(). A concrete subclass finds the views in the inflated tree
 * and hands them to the constructor, which only stores them.
 */
package com.zenmevel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmevel.user.R;
import com.view.MTextView;
import com.view.SelectableRoundedImageView;

public abstract class DialogPickupPhotoRequestBinding extends ViewDataBinding {
  @NonNull
  public final View closeBtn;

  @NonNull
  public final MTextView driverCarModelTxt;

  @NonNull
  public final SelectableRoundedImageView driverImgView;

  @NonNull
  public final MTextView driverNameTxt;

  @NonNull
  public final MTextView msgTxt;

  @NonNull
  public final MTextView numberPlateVTxt;

  @NonNull
  public final View replyBtn;

  /**
   * _localFieldCount is the number of observable fields the base class tracks; the subclass here
   * passes 0.
   */
  public DialogPickupPhotoRequestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View closeBtn, MTextView driverCarModelTxt,
      SelectableRoundedImageView driverImgView, MTextView driverNameTxt, MTextView msgTxt,
      MTextView numberPlateVTxt, View replyBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.driverCarModelTxt = driverCarModelTxt;
    this.driverImgView = driverImgView;
    this.driverNameTxt = driverNameTxt;
    this.msgTxt = msgTxt;
    this.numberPlateVTxt = numberPlateVTxt;
    this.replyBtn = replyBtn;
  }

  @NonNull
  public static DialogPickupPhotoRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component when the caller gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPickupPhotoRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the root is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPickupPhotoRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; the returned binding is the one
    // created for this layout.
    return ViewDataBinding.<DialogPickupPhotoRequestBinding>inflateInternal(inflater, R.layout.dialog_pickup_photo_request, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogPickupPhotoRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with a null parent, so no parent layout params are applied.
    return ViewDataBinding.<DialogPickupPhotoRequestBinding>inflateInternal(inflater, R.layout.dialog_pickup_photo_request, null, false, component);
  }

  public static DialogPickupPhotoRequestBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPickupPhotoRequestBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the base class pick the binding for this layout; the cast holds only for
    // a view inflated from dialog_pickup_photo_request.
    return (DialogPickupPhotoRequestBinding)bind(component, view, R.layout.dialog_pickup_photo_request);
  }
}
