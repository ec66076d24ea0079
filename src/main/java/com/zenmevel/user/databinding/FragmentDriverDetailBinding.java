/*
 * Holds direct references to the views of the fragment_driver_detail layout and offers static
 * factories that either inflate that layout or attach to an already inflated view. Callers go
 * through inflate or bind. The data binding library picks the concrete subclass for the layout id,
 * and that subclass finds each view and passes it up through the constructor, which stores it in a
 * final field. Overloads without a component argument supply DataBindingUtil's default component;
 * the deprecated overloads that take a component do the actual work.
 */
package com.zenmevel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmevel.user.R;
import com.view.MTextView;
import com.view.SelectableRoundedImageView;
import com.view.simpleratingbar.SimpleRatingBar;

/**
 * Abstract, so only a subclass that has located the views can build it; outside code reads the
 * public final fields to reach each view without a lookup by id.
 */
public abstract class FragmentDriverDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout callActionCard;

  @NonNull
  public final LinearLayout cancelActionCard;

  @NonNull
  public final View cancelActionSpacer;

  @NonNull
  public final AppCompatImageView confirmationAreaCode;

  @NonNull
  public final MTextView driverCarModel;

  @NonNull
  public final MTextView driverCarType;

  @NonNull
  public final SelectableRoundedImageView driverImgView;

  @NonNull
  public final MTextView driverName;

  @NonNull
  public final FrameLayout fragmentMainLayout;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout messageActionCard;

  @NonNull
  public final LinearLayout motorTypeArea;

  @NonNull
  public final View motorTypeDivider;

  @NonNull
  public final MTextView motorTypeTxt;

  @NonNull
  public final MTextView numberPlateTxt;

  @NonNull
  public final FrameLayout plateCard;

  @NonNull
  public final MTextView plateNumberLabel;

  @NonNull
  public final View plateShine;

  @NonNull
  public final SimpleRatingBar ratingBar;

  @NonNull
  public final MTextView ratingTxt;

  @NonNull
  public final LinearLayout recipientNameArea;

  @NonNull
  public final MTextView recipientNameTxt;

  @NonNull
  public final AppCompatImageView rlCall;

  @NonNull
  public final AppCompatImageView rlCancel;

  @NonNull
  public final AppCompatImageView rlMessage;

  @NonNull
  public final AppCompatImageView rlShare;

  @NonNull
  public final LinearLayout shareActionCard;

  @NonNull
  public final LinearLayout subBtnDetailLayout;

  @NonNull
  public final View vehicleColorDot;

  @NonNull
  public final MTextView vehicleColorTxt;

  @NonNull
  public final AppCompatImageView vehicleDisplayImg;

  @NonNull
  public final LinearLayout vehicleInfoCard;

  @NonNull
  public final MTextView videoRecordingNoteTxt;

  /**
   * Parameters come in ASCII order of field name, not layout order; a subclass must pass each view
   * in the matching position or the wrong view ends up in a field. _localFieldCount tells
   * ViewDataBinding how many observable fields this binding tracks.
   */
  public FragmentDriverDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout callActionCard, LinearLayout cancelActionCard, View cancelActionSpacer,
      AppCompatImageView confirmationAreaCode, MTextView driverCarModel, MTextView driverCarType,
      SelectableRoundedImageView driverImgView, MTextView driverName,
      FrameLayout fragmentMainLayout, View line, LinearLayout messageActionCard,
      LinearLayout motorTypeArea, View motorTypeDivider, MTextView motorTypeTxt,
      MTextView numberPlateTxt, FrameLayout plateCard, MTextView plateNumberLabel, View plateShine,
      SimpleRatingBar ratingBar, MTextView ratingTxt, LinearLayout recipientNameArea,
      MTextView recipientNameTxt, AppCompatImageView rlCall, AppCompatImageView rlCancel,
      AppCompatImageView rlMessage, AppCompatImageView rlShare, LinearLayout shareActionCard,
      LinearLayout subBtnDetailLayout, View vehicleColorDot, MTextView vehicleColorTxt,
      AppCompatImageView vehicleDisplayImg, LinearLayout vehicleInfoCard,
      MTextView videoRecordingNoteTxt) {
    // Must come first; ViewDataBinding records the component and root and sizes its field tracking
    // from _localFieldCount before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.callActionCard = callActionCard;
    this.cancelActionCard = cancelActionCard;
    this.cancelActionSpacer = cancelActionSpacer;
    this.confirmationAreaCode = confirmationAreaCode;
    this.driverCarModel = driverCarModel;
    this.driverCarType = driverCarType;
    this.driverImgView = driverImgView;
    this.driverName = driverName;
    this.fragmentMainLayout = fragmentMainLayout;
    this.line = line;
    this.messageActionCard = messageActionCard;
    this.motorTypeArea = motorTypeArea;
    this.motorTypeDivider = motorTypeDivider;
    this.motorTypeTxt = motorTypeTxt;
    this.numberPlateTxt = numberPlateTxt;
    this.plateCard = plateCard;
    this.plateNumberLabel = plateNumberLabel;
    this.plateShine = plateShine;
    this.ratingBar = ratingBar;
    this.ratingTxt = ratingTxt;
    this.recipientNameArea = recipientNameArea;
    this.recipientNameTxt = recipientNameTxt;
    this.rlCall = rlCall;
    this.rlCancel = rlCancel;
    this.rlMessage = rlMessage;
    this.rlShare = rlShare;
    this.shareActionCard = shareActionCard;
    this.subBtnDetailLayout = subBtnDetailLayout;
    this.vehicleColorDot = vehicleColorDot;
    this.vehicleColorTxt = vehicleColorTxt;
    this.vehicleDisplayImg = vehicleDisplayImg;
    this.vehicleInfoCard = vehicleInfoCard;
    this.videoRecordingNoteTxt = videoRecordingNoteTxt;
  }

  @NonNull
  public static FragmentDriverDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the inflated view only takes root's layout params and is not added;
    // with true it is added to root, which must then be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDriverDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_driver_detail through DataBindingUtil, which builds the
    // binding registered for that layout id; the cast means that binding must be this class or a
    // subclass.
    return ViewDataBinding.<FragmentDriverDetailBinding>inflateInternal(inflater, R.layout.fragment_driver_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDriverDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDriverDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDriverDetailBinding>inflateInternal(inflater, R.layout.fragment_driver_detail, null, false, component);
  }

  public static FragmentDriverDetailBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_driver_detail, such as a fragment's root; the view
    // must be that layout's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDriverDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for fragment_driver_detail is this class or a subclass.
    return (FragmentDriverDetailBinding)bind(component, view, R.layout.fragment_driver_detail);
  }
}
