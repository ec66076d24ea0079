/*
 * Holds typed references to the views of the activity_rating layout and creates them, either by
 * inflating that layout or by attaching to a view tree that is already inflated. Every static
 * entry point ends in the data binding base class's inflateInternal or bind with
 * R.layout.activity_rating, and the result is cast to this type. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent() on to the deprecated overloads that take one. All
 * view fields are final and set once by the single constructor, so a reference read from a binding
 * keeps pointing at the same view for the life of that binding.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenmevel.user.R;
import com.zenvitor.files.CustomHorizontalScrollView;
import com.kyleduo.switchbutton.SwitchButton;
import com.view.DividerView;
import com.view.ErrorView;
import com.view.MTextView;
import com.view.WKWebView;
import com.view.anim.loader.AVLoadingIndicatorView;
import com.view.editBox.MaterialEditText;
import com.view.simpleratingbar.SimpleRatingBar;

/**
 * Has no binding logic of its own: the subclass alongside supplies every view to the constructor
 * and implements the dirty-flag and rebinding methods that ViewDataBinding requires.
 */
public abstract class ActivityRatingBinding extends ViewDataBinding {

  @NonNull
  public final MTextView TruckDAddr;

  @NonNull
  public final AppCompatImageView backImgView;

  @NonNull
  public final LinearLayout belowDateTimeLayout;

  /**
   * Typed only as View, so the layout may place any widget under this id, and code that needs
   * behaviour beyond View must cast it.
   */
  @NonNull
  public final View btnType2;

  @NonNull
  public final MTextView carType;

  @NonNull
  public final MTextView chargetxt;

  @NonNull
  public final MaterialEditText commentBox;

  @NonNull
  public final LinearLayout commentCardArea;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final DividerView dashImage;

  @NonNull
  public final DividerView dashImageInterCity;

  @NonNull
  public final MTextView dateTxt;

  @NonNull
  public final MTextView dateVTxt;

  @NonNull
  public final MTextView destAddressHTxt;

  @NonNull
  public final MTextView destAddressTxt;

  @NonNull
  public final LinearLayout destarea;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final MTextView fareTxt;

  @NonNull
  public final LinearLayout farecontainer;

  @NonNull
  public final LinearLayout favArea;

  @NonNull
  public final MTextView favDriverTitleTxt;

  @NonNull
  public final SwitchButton favSwitch;

  @NonNull
  public final CardView generalCommentArea;

  @NonNull
  public final MTextView generalCommentTxt;

  /**
   * Typed as the custom scroll view class rather than the platform HorizontalScrollView, so calls
   * specific to that class are available without a cast.
   */
  @NonNull
  public final CustomHorizontalScrollView hScrollView;

  @NonNull
  public final AppCompatImageView imagedest;

  @NonNull
  public final MTextView interCityDestAddressHTxt;

  @NonNull
  public final MTextView interCityDestAddressTxt;

  @NonNull
  public final LinearLayout interCityDestarea;

  @NonNull
  public final AppCompatImageView interCityImagedest;

  @NonNull
  public final MTextView intercityEndDt;

  @NonNull
  public final MTextView intercityPickupDt;

  @NonNull
  public final MTextView intercityReachedDt;

  @NonNull
  public final LinearLayout lineArea;

  @NonNull
  public final AVLoadingIndicatorView loaderView;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final LinearLayout mainAddressArea;

  @NonNull
  public final LinearLayout mainRatingArea;

  @NonNull
  public final MTextView orderTxt;

  @NonNull
  public final AppCompatImageView paymentHeroIcon;

  @NonNull
  public final WKWebView paymentWebview;

  @NonNull
  public final LinearLayout ratingArea;

  /**
   * ratingBar and safetyRatingBar share a type but are separate widgets with separate ids, so
   * reading a value from one says nothing about the other.
   */
  @NonNull
  public final SimpleRatingBar ratingBar;

  @NonNull
  public final LinearLayout ratingCardArea;

  @NonNull
  public final MTextView ratingHeaderTxt;

  @NonNull
  public final FrameLayout ratingStarsFrame;

  /**
   * The five star images are five separate fields rather than an array, so code that walks them
   * has to name ratingSvgStar1 through ratingSvgStar5 one by one.
   */
  @NonNull
  public final AppCompatImageView ratingSvgStar1;

  @NonNull
  public final AppCompatImageView ratingSvgStar2;

  @NonNull
  public final AppCompatImageView ratingSvgStar3;

  @NonNull
  public final AppCompatImageView ratingSvgStar4;

  @NonNull
  public final AppCompatImageView ratingSvgStar5;

  @NonNull
  public final LinearLayout ratingSvgStars;

  @NonNull
  public final LinearLayout rideRatingArea;

  @NonNull
  public final RelativeLayout rlSubmitView;

  @NonNull
  public final LinearLayout safetyRatingArea;

  @NonNull
  public final SimpleRatingBar safetyRatingBar;

  @NonNull
  public final MTextView safetyRatingTitleTxt;

  @NonNull
  public final MTextView sourceAddressHTxt;

  @NonNull
  public final MTextView sourceAddressTxt;

  @NonNull
  public final LinearLayout sourcearea;

  /**
   * A plain View like btnType2 and ufxPickArea, so only View methods are available on it without a
   * cast.
   */
  @NonNull
  public final View squareImgView;

  @NonNull
  public final AppCompatImageView srcimage;

  @NonNull
  public final MTextView thanksNoteTxt;

  @NonNull
  public final MTextView titleTxt;

  /**
   * Exposed as a plain RelativeLayout and not as a nested binding object, because the subclass
   * registers no included layouts.
   */
  @NonNull
  public final RelativeLayout toolbarInclude;

  @NonNull
  public final MTextView totalFareTxt;

  @NonNull
  public final LinearLayout towTruckdestAddrArea;

  @NonNull
  public final MTextView tripRatingTitleTxt;

  @NonNull
  public final MTextView txtSkip;

  @NonNull
  public final MTextView txtSubmit;

  @NonNull
  public final LinearLayout uberXRatingLayoutArea;

  @NonNull
  public final AppCompatImageView uberXcarImgView;

  @NonNull
  public final MTextView uberXcarType;

  @NonNull
  public final MTextView uberXsAddr;

  @NonNull
  public final View ufxPickArea;

  @NonNull
  public final MTextView videoConsultationTxt;

  @NonNull
  public final LinearLayout videoConuslatAreaRating;

  @NonNull
  public final MTextView walletNoteTxt;

  /**
   * Parameters run in the same order as the fields, and the subclass passes its bindings array
   * entries in exactly this order; swapping two arguments of the same type would still compile but
   * would wire the wrong widget. For example, the ratingBar parameter receives bindings[54], the
   * slot that R.id.ratingBar maps to.
   */
  public ActivityRatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MTextView TruckDAddr, AppCompatImageView backImgView, LinearLayout belowDateTimeLayout,
      View btnType2, MTextView carType, MTextView chargetxt, MaterialEditText commentBox,
      LinearLayout commentCardArea, LinearLayout container, DividerView dashImage,
      DividerView dashImageInterCity, MTextView dateTxt, MTextView dateVTxt,
      MTextView destAddressHTxt, MTextView destAddressTxt, LinearLayout destarea,
      ErrorView errorView, MTextView fareTxt, LinearLayout farecontainer, LinearLayout favArea,
      MTextView favDriverTitleTxt, SwitchButton favSwitch, CardView generalCommentArea,
      MTextView generalCommentTxt, CustomHorizontalScrollView hScrollView,
      AppCompatImageView imagedest, MTextView interCityDestAddressHTxt,
      MTextView interCityDestAddressTxt, LinearLayout interCityDestarea,
      AppCompatImageView interCityImagedest, MTextView intercityEndDt,
      MTextView intercityPickupDt, MTextView intercityReachedDt, LinearLayout lineArea,
      AVLoadingIndicatorView loaderView, ProgressBar loading, LinearLayout mainAddressArea,
      LinearLayout mainRatingArea, MTextView orderTxt, AppCompatImageView paymentHeroIcon,
      WKWebView paymentWebview, LinearLayout ratingArea, SimpleRatingBar ratingBar,
      LinearLayout ratingCardArea, MTextView ratingHeaderTxt, FrameLayout ratingStarsFrame,
      AppCompatImageView ratingSvgStar1, AppCompatImageView ratingSvgStar2,
      AppCompatImageView ratingSvgStar3, AppCompatImageView ratingSvgStar4,
      AppCompatImageView ratingSvgStar5, LinearLayout ratingSvgStars, LinearLayout rideRatingArea,
      RelativeLayout rlSubmitView, LinearLayout safetyRatingArea, SimpleRatingBar safetyRatingBar,
      MTextView safetyRatingTitleTxt, MTextView sourceAddressHTxt, MTextView sourceAddressTxt,
      LinearLayout sourcearea, View squareImgView, AppCompatImageView srcimage,
      MTextView thanksNoteTxt, MTextView titleTxt, RelativeLayout toolbarInclude,
      MTextView totalFareTxt, LinearLayout towTruckdestAddrArea, MTextView tripRatingTitleTxt,
      MTextView txtSkip, MTextView txtSubmit, LinearLayout uberXRatingLayoutArea,
      AppCompatImageView uberXcarImgView, MTextView uberXcarType, MTextView uberXsAddr,
      View ufxPickArea, MTextView videoConsultationTxt, LinearLayout videoConuslatAreaRating,
      MTextView walletNoteTxt) {
    // Must run first, as Java requires. It hands the component, the root view and the local field
    // count to ViewDataBinding; that count is the number of observable fields the binding tracks,
    // and the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    // Plain assignments with no null checks: a null argument is stored as it is, despite the
    // @NonNull annotation on the field.
    this.TruckDAddr = TruckDAddr;
    this.backImgView = backImgView;
    this.belowDateTimeLayout = belowDateTimeLayout;
    this.btnType2 = btnType2;
    this.carType = carType;
    this.chargetxt = chargetxt;
    this.commentBox = commentBox;
    this.commentCardArea = commentCardArea;
    this.container = container;
    this.dashImage = dashImage;
    this.dashImageInterCity = dashImageInterCity;
    this.dateTxt = dateTxt;
    this.dateVTxt = dateVTxt;
    this.destAddressHTxt = destAddressHTxt;
    this.destAddressTxt = destAddressTxt;
    this.destarea = destarea;
    this.errorView = errorView;
    this.fareTxt = fareTxt;
    this.farecontainer = farecontainer;
    this.favArea = favArea;
    this.favDriverTitleTxt = favDriverTitleTxt;
    this.favSwitch = favSwitch;
    this.generalCommentArea = generalCommentArea;
    this.generalCommentTxt = generalCommentTxt;
    this.hScrollView = hScrollView;
    this.imagedest = imagedest;
    this.interCityDestAddressHTxt = interCityDestAddressHTxt;
    this.interCityDestAddressTxt = interCityDestAddressTxt;
    this.interCityDestarea = interCityDestarea;
    this.interCityImagedest = interCityImagedest;
    this.intercityEndDt = intercityEndDt;
    this.intercityPickupDt = intercityPickupDt;
    this.intercityReachedDt = intercityReachedDt;
    this.lineArea = lineArea;
    this.loaderView = loaderView;
    this.loading = loading;
    this.mainAddressArea = mainAddressArea;
    this.mainRatingArea = mainRatingArea;
    this.orderTxt = orderTxt;
    this.paymentHeroIcon = paymentHeroIcon;
    this.paymentWebview = paymentWebview;
    this.ratingArea = ratingArea;
    this.ratingBar = ratingBar;
    this.ratingCardArea = ratingCardArea;
    this.ratingHeaderTxt = ratingHeaderTxt;
    this.ratingStarsFrame = ratingStarsFrame;
    this.ratingSvgStar1 = ratingSvgStar1;
    this.ratingSvgStar2 = ratingSvgStar2;
    this.ratingSvgStar3 = ratingSvgStar3;
    this.ratingSvgStar4 = ratingSvgStar4;
    this.ratingSvgStar5 = ratingSvgStar5;
    this.ratingSvgStars = ratingSvgStars;
    this.rideRatingArea = rideRatingArea;
    this.rlSubmitView = rlSubmitView;
    this.safetyRatingArea = safetyRatingArea;
    this.safetyRatingBar = safetyRatingBar;
    this.safetyRatingTitleTxt = safetyRatingTitleTxt;
    this.sourceAddressHTxt = sourceAddressHTxt;
    this.sourceAddressTxt = sourceAddressTxt;
    this.sourcearea = sourcearea;
    this.squareImgView = squareImgView;
    this.srcimage = srcimage;
    this.thanksNoteTxt = thanksNoteTxt;
    this.titleTxt = titleTxt;
    this.toolbarInclude = toolbarInclude;
    this.totalFareTxt = totalFareTxt;
    this.towTruckdestAddrArea = towTruckdestAddrArea;
    this.tripRatingTitleTxt = tripRatingTitleTxt;
    this.txtSkip = txtSkip;
    this.txtSubmit = txtSubmit;
    this.uberXRatingLayoutArea = uberXRatingLayoutArea;
    this.uberXcarImgView = uberXcarImgView;
    this.uberXcarType = uberXcarType;
    this.uberXsAddr = uberXsAddr;
    this.ufxPickArea = ufxPickArea;
    this.videoConsultationTxt = videoConsultationTxt;
    this.videoConuslatAreaRating = videoConuslatAreaRating;
    this.walletNoteTxt = walletNoteTxt;
  }

  /**
   * Binds to a view that is already inflated, using the default component. The view has to come
   * from the activity_rating layout, because the base class resolves the binding from that
   * layout's tags.
   */
  public static ActivityRatingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With root given, the new view gets layout parameters from that parent; with attachToRoot true
   * it is also added to root as a child.
   */
  @NonNull
  public static ActivityRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the caller's component, which may be null, to ViewDataBinding.bind together with the
   * layout id. The cast assumes that the library built the binding for this layout.
   */
  @Deprecated
  public static ActivityRatingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRatingBinding) bind(component, view, R.layout.activity_rating);
  }

  /**
   * All inflate paths end here or in the one-argument-component overload below, and both call
   * inflateInternal with R.layout.activity_rating.
   */
  @Deprecated
  @NonNull
  public static ActivityRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityRatingBinding) inflateInternal( inflater, R.layout.activity_rating, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is not attached to anything and gets no layout
   * parameters from a parent.
   */
  @NonNull
  public static ActivityRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, which matches the no-parent behaviour of the overload above.
    return (ActivityRatingBinding) inflateInternal( inflater, R.layout.activity_rating, null, false, component);
  }
}
