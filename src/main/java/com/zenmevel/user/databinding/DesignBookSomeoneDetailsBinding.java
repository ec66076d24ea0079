/*
 * Holds typed references to the views of the design_book_someone_details layout, image views, text
 * views, containers and a SelectableRoundedImageView, as public final fields, together with static
 * factories that inflate that layout or wrap a view already inflated from it. The constructor
 * stores each view handed over by the data binding runtime, and each factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.design_book_someone_details. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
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

/**
 * Callers work with these fields and factories; the concrete instance comes from the runtime when
 * the layout is inflated or bound.
 */
public abstract class DesignBookSomeoneDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView arrowPickUp;

  @NonNull
  public final AppCompatImageView backImgView;

  @NonNull
  public final MTextView bookForTxt;

  @NonNull
  public final MTextView cancelTxt;

  @NonNull
  public final RelativeLayout contactProfileImgContainerView;

  /**
   * Typed as SelectableRoundedImageView rather than a platform image view, so methods of that
   * class are available without a cast.
   */
  @NonNull
  public final SelectableRoundedImageView contactProfileImgView;

  /**
   * Kept as a RelativeLayout reference, so code can work with the container itself as well as with
   * the views inside it.
   */
  @NonNull
  public final RelativeLayout distanceTimeRL;

  @NonNull
  public final AppCompatImageView downArrowImgView;

  @NonNull
  public final LinearLayout forMeArea;

  @NonNull
  public final AppCompatImageView forMeArrow;

  @NonNull
  public final AppCompatImageView forMeImg;

  @NonNull
  public final MTextView forMeTxt;

  @NonNull
  public final LinearLayout nameArea;

  @NonNull
  public final MTextView nameTxt;

  @NonNull
  public final LinearLayout pickupNowArea;

  @NonNull
  public final MTextView pickupNowTxt;

  @NonNull
  public final LinearLayout someoneArea;

  @NonNull
  public final AppCompatImageView timerImg;

  @NonNull
  public final MTextView toobarTitle;

  /**
   * Parameters come in alphabetical order of field name, from arrowPickUp to toobarTitle,
   * regardless of layout order; a subclass must pass the views in exactly this order or fields
   * receive the wrong views.
   */
  public DesignBookSomeoneDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView arrowPickUp, AppCompatImageView backImgView,
      MTextView bookForTxt, MTextView cancelTxt, RelativeLayout contactProfileImgContainerView,
      SelectableRoundedImageView contactProfileImgView, RelativeLayout distanceTimeRL,
      AppCompatImageView downArrowImgView, LinearLayout forMeArea, AppCompatImageView forMeArrow,
      AppCompatImageView forMeImg, MTextView forMeTxt, LinearLayout nameArea, MTextView nameTxt,
      LinearLayout pickupNowArea, MTextView pickupNowTxt, LinearLayout someoneArea,
      AppCompatImageView timerImg, MTextView toobarTitle) {
    // ViewDataBinding takes the root and the observed-field count before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowPickUp = arrowPickUp;
    this.backImgView = backImgView;
    this.bookForTxt = bookForTxt;
    this.cancelTxt = cancelTxt;
    this.contactProfileImgContainerView = contactProfileImgContainerView;
    this.contactProfileImgView = contactProfileImgView;
    this.distanceTimeRL = distanceTimeRL;
    this.downArrowImgView = downArrowImgView;
    this.forMeArea = forMeArea;
    this.forMeArrow = forMeArrow;
    this.forMeImg = forMeImg;
    this.forMeTxt = forMeTxt;
    this.nameArea = nameArea;
    this.nameTxt = nameTxt;
    this.pickupNowArea = pickupNowArea;
    this.pickupNowTxt = pickupNowTxt;
    this.someoneArea = someoneArea;
    this.timerImg = timerImg;
    // After this assignment every field refers to a view from the inflated tree; no field is
    // reassigned later, as all are final.
    this.toobarTitle = toobarTitle;
  }

  /**
   * Inflates without a parent and with attachToRoot false, so the returned root is not yet in any
   * container.
   */
  @NonNull
  public static DesignBookSomeoneDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When root is given, its layout parameters apply; attachToRoot true also adds the inflated view
   * to it.
   */
  @NonNull
  public static DesignBookSomeoneDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DesignBookSomeoneDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated overloads call inflateInternal, which inflates
    // R.layout.design_book_someone_details and returns the runtime's binding cast to this type.
    return ViewDataBinding.<DesignBookSomeoneDetailsBinding>inflateInternal(inflater, R.layout.design_book_someone_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DesignBookSomeoneDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with no parent and no attachment.
    return ViewDataBinding.<DesignBookSomeoneDetailsBinding>inflateInternal(inflater, R.layout.design_book_someone_details, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of inflating a new one, supplying the default
   * component.
   */
  public static DesignBookSomeoneDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DesignBookSomeoneDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from R.layout.design_book_someone_details.
    return (DesignBookSomeoneDetailsBinding)bind(component, view, R.layout.design_book_someone_details);
  }
}
