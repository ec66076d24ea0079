/*
 * Holds final references to the 78 views of R.layout.fragment_booking_layout and offers static
 * methods to inflate that layout or attach a binding to one of its views. The constructor receives
 * every view positionally after the parent's three arguments and stores each one in the field of
 * the same name. The subclass that calls it does the view lookup and must pass the views in this
 * parameter order. The bind and inflate overloads without a component forward to deprecated ones
 * with DataBindingUtil's default component; those call the ViewDataBinding helpers with the layout
 * ID and cast the result.
 */
package com.zenmevel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmevel.user.R;
import com.view.DividerView;
import com.view.MTextView;
import com.view.SelectableRoundedImageView;
import com.view.simpleratingbar.SimpleRatingBar;

public abstract class FragmentBookingLayoutBinding extends ViewDataBinding {
  /**
   * Its name starts with a capital S, which sorts before every lowercase name, so it is the first
   * view parameter of the constructor.
   */
  @NonNull
  public final MTextView SelectedTypeNameTxt;

  /**
   * Typed as DividerView, while the similarly named interCityaboveLine is a plain View.
   */
  @NonNull
  public final DividerView aboveLine;

  @NonNull
  public final LinearLayout bookingArea;

  /**
   * btnTypeCancel through btnTypeViewCancelReason are consecutive MTextView parameters, so
   * swapping two of them in a constructor call compiles but binds the wrong views.
   */
  @NonNull
  public final MTextView btnTypeCancel;

  @NonNull
  public final MTextView btnTypeRebooking;

  @NonNull
  public final MTextView btnTypeReschedule;

  @NonNull
  public final MTextView btnTypeViewCancelReason;

  @NonNull
  public final LinearLayout cancelArea;

  /**
   * Every field ending in Btn is an MTextView with a matching LinearLayout field ending in
   * BtnArea, here cancelBookingBtnArea.
   */
  @NonNull
  public final MTextView cancelBookingBtn;

  @NonNull
  public final LinearLayout cancelBookingBtnArea;

  @NonNull
  public final LinearLayout contentArea;

  @NonNull
  public final MTextView dateTxt;

  @NonNull
  public final LinearLayout ddBookingBody;

  @NonNull
  public final ImageView ddBookingCalendarIcon;

  /**
   * The only field typed FrameLayout.
   */
  @NonNull
  public final FrameLayout ddBookingCarGlow;

  @NonNull
  public final ImageView ddBookingCarIcon;

  @NonNull
  public final ImageView ddBookingStatusIcon;

  @NonNull
  public final MTextView destAddressHTxt;

  @NonNull
  public final MTextView destAddressTxt;

  @NonNull
  public final LinearLayout destarea;

  @NonNull
  public final LinearLayout driverDataArea;

  /**
   * driverImageView and providerImgView are the only two SelectableRoundedImageView fields.
   */
  @NonNull
  public final SelectableRoundedImageView driverImageView;

  @NonNull
  public final MTextView driverNameTxt;

  /**
   * driverRating and driverRatingVTxt are both MTextView and driverRatingView is a LinearLayout;
   * the three names differ only in their suffix.
   */
  @NonNull
  public final MTextView driverRating;

  @NonNull
  public final MTextView driverRatingVTxt;

  @NonNull
  public final LinearLayout driverRatingView;

  @NonNull
  public final LinearLayout dropoffLocArea;

  @NonNull
  public final LinearLayout headerArea;

  @NonNull
  public final MTextView historyNoHTxt;

  @NonNull
  public final MTextView historyNoVTxt;

  @NonNull
  public final ImageView imagedest;

  @NonNull
  public final MTextView interCityDestAddressHTxt;

  @NonNull
  public final MTextView interCityDestAddressTxt;

  @NonNull
  public final LinearLayout interCityDropOffLayout;

  @NonNull
  public final ImageView interCityImagedest;

  /**
   * Declared as a plain View, so unlike aboveLine only View methods are available on it without a
   * cast.
   */
  @NonNull
  public final View interCityaboveLine;

  @NonNull
  public final MTextView liveTrackBtn;

  @NonNull
  public final LinearLayout liveTrackBtnArea;

  @NonNull
  public final ImageView location;

  /**
   * noneUfxMultiArea, noneUfxMultiBtnArea, ufxMultiArea and ufxMultiBtnArea are four separate
   * LinearLayout fields; the noneUfx names sort under n, far from the ufx ones in the parameter
   * list.
   */
  @NonNull
  public final LinearLayout noneUfxMultiArea;

  @NonNull
  public final LinearLayout noneUfxMultiBtnArea;

  @NonNull
  public final MTextView packageTxt;

  @NonNull
  public final LinearLayout pickupLocArea;

  @NonNull
  public final SelectableRoundedImageView providerImgView;

  @NonNull
  public final MTextView providerNameTxt;

  /**
   * The only SimpleRatingBar field; ratingview just below is a LinearLayout, and driverRating
   * above is a text view.
   */
  @NonNull
  public final SimpleRatingBar ratingBar;

  @NonNull
  public final LinearLayout ratingview;

  @NonNull
  public final MTextView reBookingBtn;

  @NonNull
  public final LinearLayout reBookingBtnArea;

  @NonNull
  public final LinearLayout reBookingarea;

  @NonNull
  public final LinearLayout reScheduleArea;

  @NonNull
  public final MTextView reScheduleBtn;

  @NonNull
  public final LinearLayout reScheduleBtnArea;

  /**
   * sAddressTxt sorts before sourceAddressHTxt because A comes before o in ASCII, so its parameter
   * is passed first.
   */
  @NonNull
  public final MTextView sAddressTxt;

  @NonNull
  public final MTextView sourceAddressHTxt;

  @NonNull
  public final MTextView sourceAddressTxt;

  @NonNull
  public final LinearLayout sourcearea;

  @NonNull
  public final ImageView squareImgView;

  @NonNull
  public final ImageView srcimage;

  @NonNull
  public final LinearLayout statusArea;

  @NonNull
  public final MTextView statusVTxt;

  @NonNull
  public final MTextView timeTxt;

  @NonNull
  public final MTextView timeTxtHorizontal;

  /**
   * totalHtxt and totalVtxt end in Htxt and Vtxt with a lowercase t, unlike historyNoHTxt, so
   * references must match each spelling exactly.
   */
  @NonNull
  public final MTextView totalHtxt;

  @NonNull
  public final MTextView totalVtxt;

  @NonNull
  public final LinearLayout typeArea;

  @NonNull
  public final LinearLayout ufxMultiArea;

  @NonNull
  public final LinearLayout ufxMultiBtnArea;

  /**
   * The only AppCompatImageView here; the other image fields are ImageView or
   * SelectableRoundedImageView.
   */
  @NonNull
  public final AppCompatImageView videoImageView;

  @NonNull
  public final MTextView viewAdditionalChargesBtn;

  @NonNull
  public final LinearLayout viewAdditionalChargesBtnArea;

  @NonNull
  public final LinearLayout viewCancelReasonArea;

  @NonNull
  public final MTextView viewCancelReasonBtn;

  @NonNull
  public final LinearLayout viewCancelReasonBtnArea;

  @NonNull
  public final MTextView viewDetailsBtn;

  @NonNull
  public final LinearLayout viewDetailsBtnArea;

  @NonNull
  public final MTextView viewRequestedServiceBtn;

  @NonNull
  public final LinearLayout viewRequestedServiceBtnArea;

  public FragmentBookingLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MTextView SelectedTypeNameTxt, DividerView aboveLine,
      LinearLayout bookingArea, MTextView btnTypeCancel, MTextView btnTypeRebooking,
      MTextView btnTypeReschedule, MTextView btnTypeViewCancelReason, LinearLayout cancelArea,
      MTextView cancelBookingBtn, LinearLayout cancelBookingBtnArea, LinearLayout contentArea,
      MTextView dateTxt, LinearLayout ddBookingBody, ImageView ddBookingCalendarIcon,
      FrameLayout ddBookingCarGlow, ImageView ddBookingCarIcon, ImageView ddBookingStatusIcon,
      MTextView destAddressHTxt, MTextView destAddressTxt, LinearLayout destarea,
      LinearLayout driverDataArea, SelectableRoundedImageView driverImageView,
      MTextView driverNameTxt, MTextView driverRating, MTextView driverRatingVTxt,
      LinearLayout driverRatingView, LinearLayout dropoffLocArea, LinearLayout headerArea,
      MTextView historyNoHTxt, MTextView historyNoVTxt, ImageView imagedest,
      MTextView interCityDestAddressHTxt, MTextView interCityDestAddressTxt,
      LinearLayout interCityDropOffLayout, ImageView interCityImagedest, View interCityaboveLine,
      MTextView liveTrackBtn, LinearLayout liveTrackBtnArea, ImageView location,
      LinearLayout noneUfxMultiArea, LinearLayout noneUfxMultiBtnArea, MTextView packageTxt,
      LinearLayout pickupLocArea, SelectableRoundedImageView providerImgView,
      MTextView providerNameTxt, SimpleRatingBar ratingBar, LinearLayout ratingview,
      MTextView reBookingBtn, LinearLayout reBookingBtnArea, LinearLayout reBookingarea,
      LinearLayout reScheduleArea, MTextView reScheduleBtn, LinearLayout reScheduleBtnArea,
      MTextView sAddressTxt, MTextView sourceAddressHTxt, MTextView sourceAddressTxt,
      LinearLayout sourcearea, ImageView squareImgView, ImageView srcimage,
      LinearLayout statusArea, MTextView statusVTxt, MTextView timeTxt,
      MTextView timeTxtHorizontal, MTextView totalHtxt, MTextView totalVtxt, LinearLayout typeArea,
      LinearLayout ufxMultiArea, LinearLayout ufxMultiBtnArea, AppCompatImageView videoImageView,
      MTextView viewAdditionalChargesBtn, LinearLayout viewAdditionalChargesBtnArea,
      LinearLayout viewCancelReasonArea, MTextView viewCancelReasonBtn,
      LinearLayout viewCancelReasonBtnArea, MTextView viewDetailsBtn,
      LinearLayout viewDetailsBtnArea, MTextView viewRequestedServiceBtn,
      LinearLayout viewRequestedServiceBtnArea) {
    // Java runs the parent constructor first, so none of these fields are assigned yet while
    // ViewDataBinding's constructor runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.SelectedTypeNameTxt = SelectedTypeNameTxt;
    this.aboveLine = aboveLine;
    this.bookingArea = bookingArea;
    this.btnTypeCancel = btnTypeCancel;
    this.btnTypeRebooking = btnTypeRebooking;
    this.btnTypeReschedule = btnTypeReschedule;
    this.btnTypeViewCancelReason = btnTypeViewCancelReason;
    this.cancelArea = cancelArea;
    this.cancelBookingBtn = cancelBookingBtn;
    this.cancelBookingBtnArea = cancelBookingBtnArea;
    this.contentArea = contentArea;
    this.dateTxt = dateTxt;
    this.ddBookingBody = ddBookingBody;
    this.ddBookingCalendarIcon = ddBookingCalendarIcon;
    this.ddBookingCarGlow = ddBookingCarGlow;
    this.ddBookingCarIcon = ddBookingCarIcon;
    this.ddBookingStatusIcon = ddBookingStatusIcon;
    this.destAddressHTxt = destAddressHTxt;
    this.destAddressTxt = destAddressTxt;
    this.destarea = destarea;
    this.driverDataArea = driverDataArea;
    this.driverImageView = driverImageView;
    this.driverNameTxt = driverNameTxt;
    this.driverRating = driverRating;
    this.driverRatingVTxt = driverRatingVTxt;
    this.driverRatingView = driverRatingView;
    this.dropoffLocArea = dropoffLocArea;
    this.headerArea = headerArea;
    this.historyNoHTxt = historyNoHTxt;
    this.historyNoVTxt = historyNoVTxt;
    this.imagedest = imagedest;
    this.interCityDestAddressHTxt = interCityDestAddressHTxt;
    this.interCityDestAddressTxt = interCityDestAddressTxt;
    this.interCityDropOffLayout = interCityDropOffLayout;
    this.interCityImagedest = interCityImagedest;
    this.interCityaboveLine = interCityaboveLine;
    this.liveTrackBtn = liveTrackBtn;
    this.liveTrackBtnArea = liveTrackBtnArea;
    this.location = location;
    this.noneUfxMultiArea = noneUfxMultiArea;
    this.noneUfxMultiBtnArea = noneUfxMultiBtnArea;
    this.packageTxt = packageTxt;
    this.pickupLocArea = pickupLocArea;
    this.providerImgView = providerImgView;
    this.providerNameTxt = providerNameTxt;
    this.ratingBar = ratingBar;
    this.ratingview = ratingview;
    this.reBookingBtn = reBookingBtn;
    this.reBookingBtnArea = reBookingBtnArea;
    this.reBookingarea = reBookingarea;
    this.reScheduleArea = reScheduleArea;
    this.reScheduleBtn = reScheduleBtn;
    this.reScheduleBtnArea = reScheduleBtnArea;
    this.sAddressTxt = sAddressTxt;
    this.sourceAddressHTxt = sourceAddressHTxt;
    this.sourceAddressTxt = sourceAddressTxt;
    this.sourcearea = sourcearea;
    this.squareImgView = squareImgView;
    this.srcimage = srcimage;
    this.statusArea = statusArea;
    this.statusVTxt = statusVTxt;
    this.timeTxt = timeTxt;
    this.timeTxtHorizontal = timeTxtHorizontal;
    this.totalHtxt = totalHtxt;
    this.totalVtxt = totalVtxt;
    this.typeArea = typeArea;
    this.ufxMultiArea = ufxMultiArea;
    this.ufxMultiBtnArea = ufxMultiBtnArea;
    this.videoImageView = videoImageView;
    this.viewAdditionalChargesBtn = viewAdditionalChargesBtn;
    this.viewAdditionalChargesBtnArea = viewAdditionalChargesBtnArea;
    this.viewCancelReasonArea = viewCancelReasonArea;
    this.viewCancelReasonBtn = viewCancelReasonBtn;
    this.viewCancelReasonBtnArea = viewCancelReasonBtnArea;
    this.viewDetailsBtn = viewDetailsBtn;
    this.viewDetailsBtnArea = viewDetailsBtnArea;
    this.viewRequestedServiceBtn = viewRequestedServiceBtn;
    // After this line all 78 fields are set, and because they are final nothing else can reassign
    // them.
    this.viewRequestedServiceBtnArea = viewRequestedServiceBtnArea;
  }

  public static FragmentBookingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBookingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters for the layout's top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBookingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID chooses which binding class is built for the view, and the cast then narrows
    // it to this type.
    return (FragmentBookingLayoutBinding)bind(component, view, R.layout.fragment_booking_layout);
  }

  @Deprecated
  @NonNull
  public static FragmentBookingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through data binding and returns the binding created for
    // its root view.
    return (FragmentBookingLayoutBinding)inflateInternal(inflater, R.layout.fragment_booking_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBookingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBookingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view comes back detached and without layout
    // parameters derived from a parent.
    return (FragmentBookingLayoutBinding)inflateInternal(inflater, R.layout.fragment_booking_layout, null, false, component);
  }
}
