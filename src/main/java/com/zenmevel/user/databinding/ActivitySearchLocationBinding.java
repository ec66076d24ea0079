/*
 * Holds the view references for the search-location screen laid out in
 * R.layout.activity_search_location, and provides static methods that either inflate that layout
 * or bind to a view tree that is already inflated. Each public final field is set exactly once, by
 * the constructor, so callers read views straight from the binding instead of looking them up by
 * id. The overloads that take no component fetch DataBindingUtil.getDefaultComponent() and pass it
 * to the deprecated overloads that take one. Those call ViewDataBinding's bind or inflateInternal
 * with this layout id and cast the result to this abstract type.
 */
package com.zenmevel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmevel.user.R;
import com.view.MTextView;
import com.zenvitor.files.MyScrollView;
import com.view.anim.loader.AVLoadingIndicatorView;

/**
 * Abstract, so instances come only from a subclass that supplies every view to the constructor;
 * the static methods obtain such an instance through ViewDataBinding and cast it here.
 */
public abstract class ActivitySearchLocationBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout activitySearchLocation;

  @NonNull
  public final AppCompatImageView arrowRight;

  @NonNull
  public final AppCompatImageView backImg;

  @NonNull
  public final AppCompatImageView backImgView;

  /**
   * Unlike its neighbours, this field is a nested binding, not a view; reach its views through
   * that binding's own fields rather than casting it.
   */
  @NonNull
  public final DesignBookSomeoneDetailsBinding bookForSomeoneElseArea;

  /**
   * Typed only as View, so code that needs methods of a more specific widget must cast it and must
   * stay consistent with the layout.
   */
  @NonNull
  public final View btnType2;

  @NonNull
  public final MTextView cancelTxt;

  @NonNull
  public final RelativeLayout contactListArea;

  @NonNull
  public final RelativeLayout contentArea;

  @NonNull
  public final LinearLayout currentLocBack;

  @NonNull
  public final AppCompatImageView currentLocImage;

  /**
   * A MyScrollView rather than the platform ScrollView used for recentScrollView, so scrolling
   * code written for one of them may not carry over to the other.
   */
  @NonNull
  public final MyScrollView dataArea;

  @NonNull
  public final MTextView destHTxtView;

  @NonNull
  public final AppCompatImageView destLaterRoundImage;

  @NonNull
  public final LinearLayout destLocationView;

  @NonNull
  public final LinearLayout destinationLaterArea;

  @NonNull
  public final LinearLayout doraCurrentCard;

  @NonNull
  public final MTextView doraCurrentText;

  @NonNull
  public final LinearLayout doraHomeCard;

  @NonNull
  public final MTextView doraHomeText;

  @NonNull
  public final LinearLayout doraMapCard;

  @NonNull
  public final MTextView doraMapText;

  @NonNull
  public final LinearLayout doraQuickActionsArea;

  @NonNull
  public final LinearLayout doraSuggestedArea;

  @NonNull
  public final MTextView doraSuggestedTitle;

  /**
   * The three suggestion rows each follow the same pattern: a container, a text field and a
   * distance field. Code that fills or hides one row usually needs to touch all three of that
   * row's fields together.
   */
  @NonNull
  public final LinearLayout doraSuggestionOne;

  @NonNull
  public final MTextView doraSuggestionOneDistance;

  @NonNull
  public final MTextView doraSuggestionOneText;

  @NonNull
  public final LinearLayout doraSuggestionThree;

  @NonNull
  public final MTextView doraSuggestionThreeDistance;

  @NonNull
  public final MTextView doraSuggestionThreeText;

  @NonNull
  public final LinearLayout doraSuggestionTwo;

  @NonNull
  public final MTextView doraSuggestionTwoDistance;

  @NonNull
  public final MTextView doraSuggestionTwoText;

  @NonNull
  public final LinearLayout doraWorkCard;

  @NonNull
  public final MTextView doraWorkText;

  @NonNull
  public final AppCompatImageView googleimagearea;

  @NonNull
  public final LinearLayout headerArea;

  @NonNull
  public final LinearLayout headerview;

  @NonNull
  public final AppCompatImageView homeActionImgView;

  @NonNull
  public final LinearLayout homeImgBack;

  @NonNull
  public final LinearLayout homeLocArea;

  @NonNull
  public final MTextView homePlaceHTxt;

  @NonNull
  public final MTextView homePlaceTxt;

  @NonNull
  public final LinearLayout homeWorkArea;

  @NonNull
  public final AppCompatImageView homeroundImage;

  @NonNull
  public final AppCompatImageView imageCancel;

  @NonNull
  public final AppCompatImageView ivRightArrow2;

  @NonNull
  public final AppCompatImageView ivRightArrow3;

  /**
   * Holds only the reference to the loading indicator; starting, stopping or showing it is left to
   * the code that uses this binding.
   */
  @NonNull
  public final AVLoadingIndicatorView loaderView;

  @NonNull
  public final MTextView locPlacesTxt;

  @NonNull
  public final LinearLayout mapLocArea;

  @NonNull
  public final MTextView mapLocTxt;

  @NonNull
  public final LinearLayout maproundBack;

  @NonNull
  public final AppCompatImageView maproundImage;

  @NonNull
  public final AppCompatImageView modernBackButton;

  @NonNull
  public final MTextView modernConfirmDestination;

  @NonNull
  public final LinearLayout modernDestinationHeader;

  @NonNull
  public final MTextView modernDestinationTitle;

  @NonNull
  public final MTextView modernServiceChip;

  @NonNull
  public final LinearLayout myLocationarea;

  @NonNull
  public final MTextView mylocHTxtView;

  @NonNull
  public final MTextView noPlacedata;

  @NonNull
  public final LinearLayout placearea;

  @NonNull
  public final LinearLayout placesInfoArea;

  /**
   * The binding assigns no adapter or layout manager to this list, so the caller has to set both
   * before any rows appear.
   */
  @NonNull
  public final RecyclerView placesRecyclerView;

  @NonNull
  public final LinearLayout placesarea;

  @NonNull
  public final MTextView recentLocHTxtView;

  @NonNull
  public final LinearLayout recentLocationArea;

  @NonNull
  public final ScrollView recentScrollView;

  @NonNull
  public final FrameLayout searchFrameArea;

  @NonNull
  public final AppCompatImageView searchImg;

  @NonNull
  public final LinearLayout searchLocArea;

  /**
   * searchTxt is the one EditText among these fields, so it is the only view here that takes typed
   * input; text-change listeners for the search belong on it.
   */
  @NonNull
  public final EditText searchTxt;

  @NonNull
  public final LinearLayout sourceLocationView;

  @NonNull
  public final LinearLayout stopOverDetailsArea;

  @NonNull
  public final LinearLayout stopOverPointsArea;

  @NonNull
  public final MTextView stopOverPointsInfoTxt;

  /**
   * The stop-over section has two separate lists, this one and stopOverPointsSubRecyclerView, each
   * with its own area and info text; populating one does not fill the other.
   */
  @NonNull
  public final RecyclerView stopOverPointsRecyclerView;

  @NonNull
  public final MTextView stopOverPointsSubInfoTxt;

  @NonNull
  public final RecyclerView stopOverPointsSubRecyclerView;

  @NonNull
  public final LinearLayout stopOverSubPointsArea;

  @NonNull
  public final AppCompatImageView stopoverAddBtn;

  @NonNull
  public final AppCompatImageView workActionImgView;

  @NonNull
  public final LinearLayout workImgBack;

  @NonNull
  public final LinearLayout workLocArea;

  @NonNull
  public final MTextView workPlaceHTxt;

  @NonNull
  public final MTextView workPlaceTxt;

  @NonNull
  public final AppCompatImageView workroundImage;

  /**
   * Parameters are taken in the same order as the fields. Many neighbours share a type (for
   * example, several MTextView and LinearLayout arguments), so passing two of them in swapped
   * order still compiles but wires a field to the wrong view.
   */
  public ActivitySearchLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout activitySearchLocation, AppCompatImageView arrowRight, AppCompatImageView backImg,
      AppCompatImageView backImgView, DesignBookSomeoneDetailsBinding bookForSomeoneElseArea, View btnType2,
      MTextView cancelTxt, RelativeLayout contactListArea, RelativeLayout contentArea,
      LinearLayout currentLocBack, AppCompatImageView currentLocImage, MyScrollView dataArea,
      MTextView destHTxtView, AppCompatImageView destLaterRoundImage, LinearLayout destLocationView,
      LinearLayout destinationLaterArea, LinearLayout doraCurrentCard, MTextView doraCurrentText,
      LinearLayout doraHomeCard, MTextView doraHomeText, LinearLayout doraMapCard, MTextView doraMapText,
      LinearLayout doraQuickActionsArea, LinearLayout doraSuggestedArea, MTextView doraSuggestedTitle,
      LinearLayout doraSuggestionOne, MTextView doraSuggestionOneDistance, MTextView doraSuggestionOneText,
      LinearLayout doraSuggestionThree, MTextView doraSuggestionThreeDistance, MTextView doraSuggestionThreeText,
      LinearLayout doraSuggestionTwo, MTextView doraSuggestionTwoDistance, MTextView doraSuggestionTwoText,
      LinearLayout doraWorkCard, MTextView doraWorkText, AppCompatImageView googleimagearea,
      LinearLayout headerArea, LinearLayout headerview, AppCompatImageView homeActionImgView,
      LinearLayout homeImgBack, LinearLayout homeLocArea, MTextView homePlaceHTxt, MTextView homePlaceTxt,
      LinearLayout homeWorkArea, AppCompatImageView homeroundImage, AppCompatImageView imageCancel,
      AppCompatImageView ivRightArrow2, AppCompatImageView ivRightArrow3, AVLoadingIndicatorView loaderView,
      MTextView locPlacesTxt, LinearLayout mapLocArea, MTextView mapLocTxt, LinearLayout maproundBack,
      AppCompatImageView maproundImage, AppCompatImageView modernBackButton,
      MTextView modernConfirmDestination, LinearLayout modernDestinationHeader,
      MTextView modernDestinationTitle, MTextView modernServiceChip, LinearLayout myLocationarea,
      MTextView mylocHTxtView, MTextView noPlacedata, LinearLayout placearea, LinearLayout placesInfoArea,
      RecyclerView placesRecyclerView, LinearLayout placesarea, MTextView recentLocHTxtView,
      LinearLayout recentLocationArea, ScrollView recentScrollView, FrameLayout searchFrameArea,
      AppCompatImageView searchImg, LinearLayout searchLocArea, EditText searchTxt,
      LinearLayout sourceLocationView, LinearLayout stopOverDetailsArea, LinearLayout stopOverPointsArea,
      MTextView stopOverPointsInfoTxt, RecyclerView stopOverPointsRecyclerView,
      MTextView stopOverPointsSubInfoTxt, RecyclerView stopOverPointsSubRecyclerView,
      LinearLayout stopOverSubPointsArea, AppCompatImageView stopoverAddBtn,
      AppCompatImageView workActionImgView, LinearLayout workImgBack, LinearLayout workLocArea,
      MTextView workPlaceHTxt, MTextView workPlaceTxt, AppCompatImageView workroundImage) {
    // Must come first. It hands the component, the root view and the local field count to
    // ViewDataBinding, which keeps the root that getRoot() returns.
    super(_bindingComponent, _root, _localFieldCount);
    // Every final field must be assigned here exactly once. A field added to the class without a
    // matching parameter and assignment here will not compile.
    this.activitySearchLocation = activitySearchLocation;
    this.arrowRight = arrowRight;
    this.backImg = backImg;
    this.backImgView = backImgView;
    this.bookForSomeoneElseArea = bookForSomeoneElseArea;
    this.btnType2 = btnType2;
    this.cancelTxt = cancelTxt;
    this.contactListArea = contactListArea;
    this.contentArea = contentArea;
    this.currentLocBack = currentLocBack;
    this.currentLocImage = currentLocImage;
    this.dataArea = dataArea;
    this.destHTxtView = destHTxtView;
    this.destLaterRoundImage = destLaterRoundImage;
    this.destLocationView = destLocationView;
    this.destinationLaterArea = destinationLaterArea;
    this.doraCurrentCard = doraCurrentCard;
    this.doraCurrentText = doraCurrentText;
    this.doraHomeCard = doraHomeCard;
    this.doraHomeText = doraHomeText;
    this.doraMapCard = doraMapCard;
    this.doraMapText = doraMapText;
    this.doraQuickActionsArea = doraQuickActionsArea;
    this.doraSuggestedArea = doraSuggestedArea;
    this.doraSuggestedTitle = doraSuggestedTitle;
    this.doraSuggestionOne = doraSuggestionOne;
    this.doraSuggestionOneDistance = doraSuggestionOneDistance;
    this.doraSuggestionOneText = doraSuggestionOneText;
    this.doraSuggestionThree = doraSuggestionThree;
    this.doraSuggestionThreeDistance = doraSuggestionThreeDistance;
    this.doraSuggestionThreeText = doraSuggestionThreeText;
    this.doraSuggestionTwo = doraSuggestionTwo;
    this.doraSuggestionTwoDistance = doraSuggestionTwoDistance;
    this.doraSuggestionTwoText = doraSuggestionTwoText;
    this.doraWorkCard = doraWorkCard;
    this.doraWorkText = doraWorkText;
    this.googleimagearea = googleimagearea;
    this.headerArea = headerArea;
    this.headerview = headerview;
    this.homeActionImgView = homeActionImgView;
    this.homeImgBack = homeImgBack;
    this.homeLocArea = homeLocArea;
    this.homePlaceHTxt = homePlaceHTxt;
    this.homePlaceTxt = homePlaceTxt;
    this.homeWorkArea = homeWorkArea;
    this.homeroundImage = homeroundImage;
    this.imageCancel = imageCancel;
    this.ivRightArrow2 = ivRightArrow2;
    this.ivRightArrow3 = ivRightArrow3;
    this.loaderView = loaderView;
    this.locPlacesTxt = locPlacesTxt;
    this.mapLocArea = mapLocArea;
    this.mapLocTxt = mapLocTxt;
    this.maproundBack = maproundBack;
    this.maproundImage = maproundImage;
    this.modernBackButton = modernBackButton;
    this.modernConfirmDestination = modernConfirmDestination;
    this.modernDestinationHeader = modernDestinationHeader;
    this.modernDestinationTitle = modernDestinationTitle;
    this.modernServiceChip = modernServiceChip;
    this.myLocationarea = myLocationarea;
    this.mylocHTxtView = mylocHTxtView;
    this.noPlacedata = noPlacedata;
    this.placearea = placearea;
    this.placesInfoArea = placesInfoArea;
    this.placesRecyclerView = placesRecyclerView;
    this.placesarea = placesarea;
    this.recentLocHTxtView = recentLocHTxtView;
    this.recentLocationArea = recentLocationArea;
    this.recentScrollView = recentScrollView;
    this.searchFrameArea = searchFrameArea;
    this.searchImg = searchImg;
    this.searchLocArea = searchLocArea;
    this.searchTxt = searchTxt;
    this.sourceLocationView = sourceLocationView;
    this.stopOverDetailsArea = stopOverDetailsArea;
    this.stopOverPointsArea = stopOverPointsArea;
    this.stopOverPointsInfoTxt = stopOverPointsInfoTxt;
    this.stopOverPointsRecyclerView = stopOverPointsRecyclerView;
    this.stopOverPointsSubInfoTxt = stopOverPointsSubInfoTxt;
    this.stopOverPointsSubRecyclerView = stopOverPointsSubRecyclerView;
    this.stopOverSubPointsArea = stopOverSubPointsArea;
    this.stopoverAddBtn = stopoverAddBtn;
    this.workActionImgView = workActionImgView;
    this.workImgBack = workImgBack;
    this.workLocArea = workLocArea;
    this.workPlaceHTxt = workPlaceHTxt;
    this.workPlaceTxt = workPlaceTxt;
    this.workroundImage = workroundImage;
  }

  /**
   * Use this when the layout is already inflated, for example by a setContentView call. It
   * supplies the default component and passes the view to the two-argument overload.
   */
  public static ActivitySearchLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout, optionally under a parent. Passing a non-null root with attachToRoot
   * false lets the parent shape the layout params without adding the view to it.
   */
  @NonNull
  public static ActivitySearchLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same inputs plus the default component, passed to the four-argument overload that does the
    // work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id with the view so ViewDataBinding can bind it. The cast raises
   * ClassCastException if the object returned for that id is not an ActivitySearchLocationBinding.
   */
  @Deprecated
  public static ActivitySearchLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // The argument order here is component, then view, then layout id, which differs from this
    // method's own parameters; keep that order if editing the call.
    return (ActivitySearchLocationBinding)bind(component, view, R.layout.activity_search_location);
  }

  /**
   * The component-taking inflate, reached from the three-argument overload; root and attachToRoot
   * go unchanged into inflateInternal along with this layout id.
   */
  @Deprecated
  @NonNull
  public static ActivitySearchLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_search_location and returns the binding for the
    // new tree. The cast here relies on that binding being of this type, as with bind.
    return (ActivitySearchLocationBinding)inflateInternal(inflater, R.layout.activity_search_location, root, attachToRoot, component);
  }

  /**
   * The shortest form, for screens that set the root themselves. It uses the default component and
   * no parent view.
   */
  @NonNull
  public static ActivitySearchLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument deprecated overload, which fixes root to null and attachToRoot
    // to false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The inflate overload with no parent, reached from the one-argument inflate.
   */
  @Deprecated
  @NonNull
  public static ActivitySearchLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the inflated tree is attached to nothing and its layout params
    // are not resolved against a parent. The caller must add binding.getRoot() to the screen, for
    // example with setContentView, before any view appears.
    return (ActivitySearchLocationBinding)inflateInternal(inflater, R.layout.activity_search_location, null, false, component);
  }
}
