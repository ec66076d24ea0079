/*
 * Holds typed references to the views of the fragment_new_cab_selection layout and offers static
 * entry points that either inflate that layout or attach to an already inflated view. Every view
 * reference is a public final field set once by the single constructor, which first passes the
 * binding component, root and observed-field count to ViewDataBinding. The bind and inflate
 * overloads without a component use DataBindingUtil's default component and delegate to their
 * deprecated counterparts. Those pass this layout's id to the library and cast the result to this
 * type.
 */
package com.zenmevel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmevel.user.R;
import com.view.MTextView;
import com.view.anim.loader.AVLoadingIndicatorView;

/**
 * Abstract, so a concrete subclass must call the constructor below with the looked-up views;
 * callers obtain instances through bind and inflate.
 */
public abstract class FragmentNewCabSelectionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView DeliveryHelper;

  @NonNull
  public final AppCompatImageView arrowImg;

  @NonNull
  public final FrameLayout bottomSheetCabFragLayout;

  @NonNull
  public final LinearLayout btnArea;

  /**
   * Only the reference is held; this class sets no adapter or layout manager on this list or on
   * poolSeatsRecyclerView, so the caller configures both.
   */
  @NonNull
  public final RecyclerView carTypeRecyclerView;

  @NonNull
  public final MTextView carTypeTitle;

  @NonNull
  public final LinearLayout cashcardarea;

  /**
   * Typed as plain View, so only View methods such as listeners and visibility are reachable
   * without a cast; the same holds for ddNormalRebuildInclude, rideNowBtn, testBgView and
   * verticalscrollIndicator.
   */
  @NonNull
  public final View confirmSeatsBtn;

  @NonNull
  public final MTextView ddDestinationAddress;

  @NonNull
  public final LinearLayout ddDestinationEditArea;

  @NonNull
  public final MTextView ddDestinationTitle;

  @NonNull
  public final MTextView ddDistanceTxt;

  @NonNull
  public final MTextView ddLivePriceTxt;

  @NonNull
  public final AppCompatImageView ddNormalBackBtn;

  @NonNull
  public final LinearLayout ddNormalMetrics;

  /**
   * A plain View rather than an included binding type, so it exposes no fields for the views
   * inside it; those must be looked up on this view directly.
   */
  @NonNull
  public final View ddNormalRebuildInclude;

  @NonNull
  public final LinearLayout ddNormalRouteCard;

  @NonNull
  public final MTextView ddNormalScreenTitle;

  @NonNull
  public final MTextView ddPickupAddress;

  @NonNull
  public final LinearLayout ddPickupEditArea;

  @NonNull
  public final MTextView ddPickupTitle;

  @NonNull
  public final AppCompatImageView ddRouteDirectionArrow;

  @NonNull
  public final MTextView ddTimeTxt;

  @NonNull
  public final LinearLayout designLinearLayoutCarDetails;

  @NonNull
  public final LinearLayout detailArea;

  @NonNull
  public final AppCompatImageView errorImage;

  @NonNull
  public final MTextView fareVTxt;

  @NonNull
  public final LinearLayout imageLaterarea;

  @NonNull
  public final AppCompatImageView imagecar;

  @NonNull
  public final AppCompatImageView imgRidelater;

  @NonNull
  public final LinearLayout legacyCabSelectionContent;

  /**
   * Two loading indicators are held, this one and mProgressBar; nothing in this class decides
   * which one is shown.
   */
  @NonNull
  public final AVLoadingIndicatorView loaderView;

  @NonNull
  public final ProgressBar mProgressBar;

  @NonNull
  public final RelativeLayout mainContentArea;

  @NonNull
  public final MTextView mordetailsTxt;

  @NonNull
  public final AppCompatImageView morwArrow;

  @NonNull
  public final MTextView noServiceTxt;

  @NonNull
  public final LinearLayout organizationArea;

  @NonNull
  public final MTextView organizationTxt;

  @NonNull
  public final AppCompatImageView payImgView;

  @NonNull
  public final MTextView payTypeHTxt;

  @NonNull
  public final MTextView payTypeTxt;

  @NonNull
  public final LinearLayout paymentArea;

  @NonNull
  public final MTextView personsizeTxt;

  @NonNull
  public final MTextView pkgMsgTxt;

  @NonNull
  public final LinearLayout poolArea;

  @NonNull
  public final AppCompatImageView poolBackImage;

  @NonNull
  public final MTextView poolFareTxt;

  @NonNull
  public final RecyclerView poolSeatsRecyclerView;

  @NonNull
  public final MTextView poolTxt;

  @NonNull
  public final MTextView poolnoseatsTxt;

  @NonNull
  public final MTextView poolnoteTxt;

  @NonNull
  public final LinearLayout promoArea;

  @NonNull
  public final MTextView promoNote;

  @NonNull
  public final AppCompatImageView promoRemoveBtn;

  @NonNull
  public final MTextView promoTxt;

  @NonNull
  public final AppCompatImageView rentIconImage;

  @NonNull
  public final AppCompatImageView rentIconImage2;

  /**
   * rentalArea2, rentalMainArea and rentalarea are three distinct RelativeLayout fields whose
   * names differ only in suffix and case; mixing them up compiles silently.
   */
  @NonNull
  public final RelativeLayout rentalArea2;

  @NonNull
  public final AppCompatImageView rentalBackImage;

  @NonNull
  public final RelativeLayout rentalMainArea;

  @NonNull
  public final MTextView rentalPkg;

  @NonNull
  public final MTextView rentalPkg2;

  @NonNull
  public final MTextView rentalPkgDesc;

  @NonNull
  public final RelativeLayout rentalarea;

  @NonNull
  public final LinearLayout requestPayArea;

  @NonNull
  public final View rideNowBtn;

  @NonNull
  public final AppCompatImageView scheduleArrowImage;

  @NonNull
  public final LinearLayout sendRequestArea;

  @NonNull
  public final LinearLayout showDropDownArea;

  @NonNull
  public final View testBgView;

  @NonNull
  public final LinearLayout toolbarArea;

  /**
   * The plain View verticalscrollIndicator and the LinearLayout verticalscrollIndicatorLL are
   * separate fields and are assigned separately in the constructor.
   */
  @NonNull
  public final View verticalscrollIndicator;

  @NonNull
  public final LinearLayout verticalscrollIndicatorLL;

  /**
   * Parameters arrive by position in ASCII order of the field names, so uppercase DeliveryHelper
   * comes first and mProgressBar precedes mainContentArea. A subclass must pass views in exactly
   * this order; because many neighbours share a type, such as the MTextView runs, a swapped pair
   * compiles but points fields at the wrong views.
   */
  public FragmentNewCabSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView DeliveryHelper, AppCompatImageView arrowImg, FrameLayout bottomSheetCabFragLayout,
      LinearLayout btnArea, RecyclerView carTypeRecyclerView, MTextView carTypeTitle,
      LinearLayout cashcardarea, View confirmSeatsBtn, MTextView ddDestinationAddress,
      LinearLayout ddDestinationEditArea, MTextView ddDestinationTitle, MTextView ddDistanceTxt,
      MTextView ddLivePriceTxt, AppCompatImageView ddNormalBackBtn, LinearLayout ddNormalMetrics,
      View ddNormalRebuildInclude, LinearLayout ddNormalRouteCard, MTextView ddNormalScreenTitle,
      MTextView ddPickupAddress, LinearLayout ddPickupEditArea, MTextView ddPickupTitle,
      AppCompatImageView ddRouteDirectionArrow, MTextView ddTimeTxt,
      LinearLayout designLinearLayoutCarDetails, LinearLayout detailArea,
      AppCompatImageView errorImage, MTextView fareVTxt, LinearLayout imageLaterarea,
      AppCompatImageView imagecar, AppCompatImageView imgRidelater,
      LinearLayout legacyCabSelectionContent, AVLoadingIndicatorView loaderView,
      ProgressBar mProgressBar, RelativeLayout mainContentArea, MTextView mordetailsTxt,
      AppCompatImageView morwArrow, MTextView noServiceTxt, LinearLayout organizationArea,
      MTextView organizationTxt, AppCompatImageView payImgView, MTextView payTypeHTxt,
      MTextView payTypeTxt, LinearLayout paymentArea, MTextView personsizeTxt, MTextView pkgMsgTxt,
      LinearLayout poolArea, AppCompatImageView poolBackImage, MTextView poolFareTxt,
      RecyclerView poolSeatsRecyclerView, MTextView poolTxt, MTextView poolnoseatsTxt,
      MTextView poolnoteTxt, LinearLayout promoArea, MTextView promoNote,
      AppCompatImageView promoRemoveBtn, MTextView promoTxt, AppCompatImageView rentIconImage,
      AppCompatImageView rentIconImage2, RelativeLayout rentalArea2,
      AppCompatImageView rentalBackImage, RelativeLayout rentalMainArea, MTextView rentalPkg,
      MTextView rentalPkg2, MTextView rentalPkgDesc, RelativeLayout rentalarea,
      LinearLayout requestPayArea, View rideNowBtn, AppCompatImageView scheduleArrowImage,
      LinearLayout sendRequestArea, LinearLayout showDropDownArea, View testBgView,
      LinearLayout toolbarArea, View verticalscrollIndicator,
      LinearLayout verticalscrollIndicatorLL) {
    // The observed-field count goes to ViewDataBinding, which sizes its listener table from it;
    // the view fields are assigned only after the parent is set up.
    super(_bindingComponent, _root, _localFieldCount);
    // Each argument is stored as is, in the same order as the parameter list, with no copying or
    // validation.
    this.DeliveryHelper = DeliveryHelper;
    this.arrowImg = arrowImg;
    this.bottomSheetCabFragLayout = bottomSheetCabFragLayout;
    this.btnArea = btnArea;
    this.carTypeRecyclerView = carTypeRecyclerView;
    this.carTypeTitle = carTypeTitle;
    this.cashcardarea = cashcardarea;
    this.confirmSeatsBtn = confirmSeatsBtn;
    this.ddDestinationAddress = ddDestinationAddress;
    this.ddDestinationEditArea = ddDestinationEditArea;
    this.ddDestinationTitle = ddDestinationTitle;
    this.ddDistanceTxt = ddDistanceTxt;
    this.ddLivePriceTxt = ddLivePriceTxt;
    this.ddNormalBackBtn = ddNormalBackBtn;
    this.ddNormalMetrics = ddNormalMetrics;
    this.ddNormalRebuildInclude = ddNormalRebuildInclude;
    this.ddNormalRouteCard = ddNormalRouteCard;
    this.ddNormalScreenTitle = ddNormalScreenTitle;
    this.ddPickupAddress = ddPickupAddress;
    this.ddPickupEditArea = ddPickupEditArea;
    this.ddPickupTitle = ddPickupTitle;
    this.ddRouteDirectionArrow = ddRouteDirectionArrow;
    this.ddTimeTxt = ddTimeTxt;
    this.designLinearLayoutCarDetails = designLinearLayoutCarDetails;
    this.detailArea = detailArea;
    this.errorImage = errorImage;
    this.fareVTxt = fareVTxt;
    this.imageLaterarea = imageLaterarea;
    this.imagecar = imagecar;
    this.imgRidelater = imgRidelater;
    this.legacyCabSelectionContent = legacyCabSelectionContent;
    this.loaderView = loaderView;
    this.mProgressBar = mProgressBar;
    this.mainContentArea = mainContentArea;
    this.mordetailsTxt = mordetailsTxt;
    this.morwArrow = morwArrow;
    this.noServiceTxt = noServiceTxt;
    this.organizationArea = organizationArea;
    this.organizationTxt = organizationTxt;
    this.payImgView = payImgView;
    this.payTypeHTxt = payTypeHTxt;
    this.payTypeTxt = payTypeTxt;
    this.paymentArea = paymentArea;
    this.personsizeTxt = personsizeTxt;
    this.pkgMsgTxt = pkgMsgTxt;
    this.poolArea = poolArea;
    this.poolBackImage = poolBackImage;
    this.poolFareTxt = poolFareTxt;
    this.poolSeatsRecyclerView = poolSeatsRecyclerView;
    this.poolTxt = poolTxt;
    this.poolnoseatsTxt = poolnoseatsTxt;
    this.poolnoteTxt = poolnoteTxt;
    this.promoArea = promoArea;
    this.promoNote = promoNote;
    this.promoRemoveBtn = promoRemoveBtn;
    this.promoTxt = promoTxt;
    this.rentIconImage = rentIconImage;
    this.rentIconImage2 = rentIconImage2;
    this.rentalArea2 = rentalArea2;
    this.rentalBackImage = rentalBackImage;
    this.rentalMainArea = rentalMainArea;
    this.rentalPkg = rentalPkg;
    this.rentalPkg2 = rentalPkg2;
    this.rentalPkgDesc = rentalPkgDesc;
    this.rentalarea = rentalarea;
    this.requestPayArea = requestPayArea;
    this.rideNowBtn = rideNowBtn;
    this.scheduleArrowImage = scheduleArrowImage;
    this.sendRequestArea = sendRequestArea;
    this.showDropDownArea = showDropDownArea;
    this.testBgView = testBgView;
    this.toolbarArea = toolbarArea;
    this.verticalscrollIndicator = verticalscrollIndicator;
    this.verticalscrollIndicatorLL = verticalscrollIndicatorLL;
  }

  /**
   * Attaches to a view already inflated from fragment_new_cab_selection rather than inflating
   * anew, using DataBindingUtil's default component.
   */
  public static FragmentNewCabSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNewCabSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters for the new view, and a null root supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewCabSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // This layout's id tells the library which binding to build; the cast to this abstract type
    // holds because the concrete subclass extends it.
    return (FragmentNewCabSelectionBinding)bind(component, view, R.layout.fragment_new_cab_selection);
  }

  @Deprecated
  @NonNull
  public static FragmentNewCabSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same as the three-argument inflate but with an explicit component, passed unchanged to
    // inflateInternal together with this layout's id.
    return (FragmentNewCabSelectionBinding)inflateInternal(inflater, R.layout.fragment_new_cab_selection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewCabSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, because the overload below passes a null root and attachToRoot
    // false; the caller must add the returned root view to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewCabSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, no parent layout parameters are applied to the new root view at inflation
    // time.
    return (FragmentNewCabSelectionBinding)inflateInternal(inflater, R.layout.fragment_new_cab_selection, null, false, component);
  }
}
