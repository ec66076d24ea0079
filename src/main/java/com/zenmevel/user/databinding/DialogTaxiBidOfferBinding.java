/*
 * Declares the typed view references for the taxi bid offer dialog layout and the static entry
 * points that create them. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.dialog_taxi_bid_offer, and both bind overloads end in ViewDataBinding.bind with the
 * same layout id. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). The subclass DialogTaxiBidOfferBindingImpl takes each
 * view from its bindings array and passes it to this constructor, so every field is filled once
 * and then stays fixed.
 */
package com.zenmevel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selbenor.RippleBackground23;
import com.zenmevel.user.R;
import com.view.AutoFitEditText;
import com.view.MTextView;

public abstract class DialogTaxiBidOfferBinding extends ViewDataBinding {
  @NonNull
  public final MTextView cancelBtnTxt;

  @NonNull
  public final MTextView currencyTxt;

  @NonNull
  public final FrameLayout driverCarsLayer;

  @NonNull
  public final MTextView enterYoreFareHTxt;

  @NonNull
  public final MTextView findingTxt;

  @NonNull
  public final MTextView headerText;

  @NonNull
  public final LinearLayout inlineFareEditor;

  @NonNull
  public final AppCompatImageView ivFareHelp;

  @NonNull
  public final RelativeLayout llRadarDraw;

  @NonNull
  public final View locationHalo;

  @NonNull
  public final View locationHaloOuter;

  @NonNull
  public final FrameLayout locationPulse;

  @NonNull
  public final MTextView newOfferLabel;

  @NonNull
  public final MTextView noOfferFare;

  @NonNull
  public final MTextView noOfferFinalFare;

  @NonNull
  public final LinearLayout noOfferFinalFareArea;

  @NonNull
  public final MTextView noOfferFinalFareLabel;

  @NonNull
  public final MTextView noOfferMinus;

  @NonNull
  public final MTextView noOfferPlus;

  @NonNull
  public final LinearLayout noOfferState;

  @NonNull
  public final MTextView noOfferSubtitle;

  @NonNull
  public final MTextView noOfferTitle;

  @NonNull
  public final MTextView noteMsgTxt;

  @NonNull
  public final LinearLayout offerArea;

  /**
   * offerMinus, offerPlus, retryInlineBtn and sendToDriverBtn are typed as plain View, so callers
   * get only View methods such as click listeners and visibility without a cast.
   */
  @NonNull
  public final View offerMinus;

  @NonNull
  public final MTextView offerNoteTxt;

  @NonNull
  public final View offerPlus;

  @NonNull
  public final RelativeLayout radarDrawArea;

  @NonNull
  public final AppCompatImageView raiseOfferIllustration;

  @NonNull
  public final View retryInlineBtn;

  /**
   * Typed as com.selbenor.RippleBackground23, so that class's own methods are reachable without a
   * cast.
   */
  @NonNull
  public final RippleBackground23 rippleBackground;

  @NonNull
  public final AppCompatImageView rotationCircle;

  @NonNull
  public final RecyclerView rvTaxiBidDriverList;

  @NonNull
  public final LinearLayout searchCard;

  @NonNull
  public final View searchDot1;

  @NonNull
  public final View searchDot2;

  @NonNull
  public final View searchDot3;

  @NonNull
  public final MTextView searchStatusText;

  @NonNull
  public final MTextView searchTimer;

  @NonNull
  public final MTextView selectedVehicleFare;

  @NonNull
  public final ImageView selectedVehicleImage;

  @NonNull
  public final MTextView selectedVehicleName;

  @NonNull
  public final MTextView selectedVehicleSeats;

  @NonNull
  public final View sendToDriverBtn;

  @NonNull
  public final LinearLayout topNoOfferHint;

  /**
   * The only field typed as com.view.AutoFitEditText; most text fields here use
   * com.view.MTextView.
   */
  @NonNull
  public final AutoFitEditText yoreOfferEdit;

  /**
   * Parameters follow the same alphabetical order as the fields, and the subclass must pass views
   * in exactly this sequence. Swapping two arguments of the same type, for example two MTextView,
   * would compile and quietly bind the wrong view.
   */
  public DialogTaxiBidOfferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MTextView cancelBtnTxt, MTextView currencyTxt, FrameLayout driverCarsLayer,
      MTextView enterYoreFareHTxt, MTextView findingTxt, MTextView headerText,
      LinearLayout inlineFareEditor, AppCompatImageView ivFareHelp, RelativeLayout llRadarDraw,
      View locationHalo, View locationHaloOuter, FrameLayout locationPulse,
      MTextView newOfferLabel, MTextView noOfferFare, MTextView noOfferFinalFare,
      LinearLayout noOfferFinalFareArea, MTextView noOfferFinalFareLabel,
      MTextView noOfferMinus, MTextView noOfferPlus, LinearLayout noOfferState,
      MTextView noOfferSubtitle, MTextView noOfferTitle, MTextView noteMsgTxt,
      LinearLayout offerArea, View offerMinus, MTextView offerNoteTxt, View offerPlus,
      RelativeLayout radarDrawArea, AppCompatImageView raiseOfferIllustration, View retryInlineBtn,
      RippleBackground23 rippleBackground, AppCompatImageView rotationCircle,
      RecyclerView rvTaxiBidDriverList, LinearLayout searchCard, View searchDot1, View searchDot2,
      View searchDot3, MTextView searchStatusText, MTextView searchTimer,
      MTextView selectedVehicleFare, ImageView selectedVehicleImage, MTextView selectedVehicleName,
      MTextView selectedVehicleSeats, View sendToDriverBtn, LinearLayout topNoOfferHint,
      AutoFitEditText yoreOfferEdit) {
    // _localFieldCount sets how many observable-field listener slots ViewDataBinding reserves; the
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    // The fields are final, so these references cannot be swapped after construction; inflating
    // again yields a new binding.
    this.cancelBtnTxt = cancelBtnTxt;
    this.currencyTxt = currencyTxt;
    this.driverCarsLayer = driverCarsLayer;
    this.enterYoreFareHTxt = enterYoreFareHTxt;
    this.findingTxt = findingTxt;
    this.headerText = headerText;
    this.inlineFareEditor = inlineFareEditor;
    this.ivFareHelp = ivFareHelp;
    this.llRadarDraw = llRadarDraw;
    this.locationHalo = locationHalo;
    this.locationHaloOuter = locationHaloOuter;
    this.locationPulse = locationPulse;
    this.newOfferLabel = newOfferLabel;
    this.noOfferFare = noOfferFare;
    this.noOfferFinalFare = noOfferFinalFare;
    this.noOfferFinalFareArea = noOfferFinalFareArea;
    this.noOfferFinalFareLabel = noOfferFinalFareLabel;
    this.noOfferMinus = noOfferMinus;
    this.noOfferPlus = noOfferPlus;
    this.noOfferState = noOfferState;
    this.noOfferSubtitle = noOfferSubtitle;
    this.noOfferTitle = noOfferTitle;
    this.noteMsgTxt = noteMsgTxt;
    this.offerArea = offerArea;
    this.offerMinus = offerMinus;
    this.offerNoteTxt = offerNoteTxt;
    this.offerPlus = offerPlus;
    this.radarDrawArea = radarDrawArea;
    this.raiseOfferIllustration = raiseOfferIllustration;
    this.retryInlineBtn = retryInlineBtn;
    this.rippleBackground = rippleBackground;
    this.rotationCircle = rotationCircle;
    this.rvTaxiBidDriverList = rvTaxiBidDriverList;
    this.searchCard = searchCard;
    this.searchDot1 = searchDot1;
    this.searchDot2 = searchDot2;
    this.searchDot3 = searchDot3;
    this.searchStatusText = searchStatusText;
    this.searchTimer = searchTimer;
    this.selectedVehicleFare = selectedVehicleFare;
    this.selectedVehicleImage = selectedVehicleImage;
    this.selectedVehicleName = selectedVehicleName;
    this.selectedVehicleSeats = selectedVehicleSeats;
    this.sendToDriverBtn = sendToDriverBtn;
    this.topNoOfferHint = topNoOfferHint;
    this.yoreOfferEdit = yoreOfferEdit;
  }

  /**
   * Has no parent, is not attached and uses the default component; it goes through the component
   * overload further down.
   */
  @NonNull
  public static DialogTaxiBidOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a parent and attachToRoot false, LayoutInflater uses the parent only to resolve the
   * root's layout parameters and does not add the view to it.
   */
  @NonNull
  public static DialogTaxiBidOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflation ends here or in the next overload, in inflateInternal with this class's layout
   * id.
   */
  @Deprecated
  @NonNull
  public static DialogTaxiBidOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTaxiBidOfferBinding>inflateInternal(inflater, R.layout.dialog_taxi_bid_offer, root, attachToRoot, component);
  }

  /**
   * Same as the overload above with a null parent and attachToRoot false, so the returned root has
   * no parent.
   */
  @Deprecated
  @NonNull
  public static DialogTaxiBidOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogTaxiBidOfferBinding>inflateInternal(inflater, R.layout.dialog_taxi_bid_offer, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout, using the default component.
   */
  public static DialogTaxiBidOfferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from dialog_taxi_bid_offer; a root from another layout
   * would not yield this type.
   */
  @Deprecated
  public static DialogTaxiBidOfferBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogTaxiBidOfferBinding)bind(component, view, R.layout.dialog_taxi_bid_offer);
  }
}
