/*
 * Holds typed references to every view of the food delivery home layout, which is needed by the
 * screen's code, and offers static methods that create or attach an instance. Three fields,
 * footerInclude, noLocationView and ratingArea, are bindings of included layouts; the rest are
 * views found by id. The inflate overloads without a component fill in the default component, then
 * end in ViewDataBinding.inflateInternal with R.layout.activity_food_delivery_home_24. The bind
 * overloads wrap a tree already inflated from that layout. The constructor is reached only through
 * a concrete subclass, which locates the views and passes them in.
 */
package com.zenmevel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.andremion.counterfab.CounterFab;
import com.zenmevel.user.R;
import com.zenvitor.files.KmRecyclerView;
import com.zenvitor.files.MySwipeRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.view.ErrorView;
import com.view.MTextView;

public abstract class ActivityFoodDeliveryHome24Binding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageView backImgView;

  @NonNull
  public final CounterFab cartFabIcon;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout coordinatorArea;

  @NonNull
  public final LinearLayout cuisineArea;

  @NonNull
  public final MTextView cuisinesTxt;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final LinearLayout filterArea;

  @NonNull
  public final AppCompatImageView filterImage;

  @NonNull
  public final MTextView filterTxtView;

  /**
   * A binding, not a view: its views are its own fields, and its root view comes from getRoot().
   */
  @NonNull
  public final FooterListBinding footerInclude;

  @NonNull
  public final MTextView headerAddressTxt;

  @NonNull
  public final RelativeLayout listArea;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ProgressBar loadingData;

  @NonNull
  public final MTextView noDataTxt;

  /**
   * Also an include binding, so reads go through its fields rather than findViewById on this
   * layout.
   */
  @NonNull
  public final DeliverAllNoLocationViewBinding noLocationView;

  @NonNull
  public final MTextView noOfServiceTxt;

  /**
   * Also an include binding, not a view.
   */
  @NonNull
  public final ItemListRatingBinding ratingArea;

  /**
   * This is the root of the layout itself, the same view getRoot() returns in the subclass in this
   * document.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RecyclerView rvBanner;

  @NonNull
  public final RecyclerView rvCuisinesList;

  @NonNull
  public final KmRecyclerView rvDataList;

  @NonNull
  public final RecyclerView rvSeeAllDataList;

  @NonNull
  public final LinearLayout searchArea;

  @NonNull
  public final MTextView searchTxtView;

  @NonNull
  public final LinearLayout storeCounterArea;

  @NonNull
  public final MySwipeRefreshLayout swipeRefresh;

  @NonNull
  public final LinearLayout topArea;

  @NonNull
  public final RelativeLayout topSearchFilterArea;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewBg;

  /**
   * Parameters follow the fields in alphabetical name order, not layout order, so adding a view
   * means inserting its parameter at that point and matching the subclass's casts to it.
   */
  public ActivityFoodDeliveryHome24Binding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, AppCompatImageView backImgView,
      CounterFab cartFabIcon, CollapsingToolbarLayout collapsingToolbar,
      CoordinatorLayout coordinatorArea, LinearLayout cuisineArea, MTextView cuisinesTxt,
      ErrorView errorView, LinearLayout filterArea, AppCompatImageView filterImage,
      MTextView filterTxtView, FooterListBinding footerInclude, MTextView headerAddressTxt,
      RelativeLayout listArea, ProgressBar loading, ProgressBar loadingData, MTextView noDataTxt,
      DeliverAllNoLocationViewBinding noLocationView, MTextView noOfServiceTxt,
      ItemListRatingBinding ratingArea, RelativeLayout rootLayout, RecyclerView rvBanner,
      RecyclerView rvCuisinesList, KmRecyclerView rvDataList, RecyclerView rvSeeAllDataList,
      LinearLayout searchArea, MTextView searchTxtView, LinearLayout storeCounterArea,
      MySwipeRefreshLayout swipeRefresh, LinearLayout topArea,
      RelativeLayout topSearchFilterArea, View viewBg) {
    // _localFieldCount reserves observable slots; the subclass passes 3, one per include binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.backImgView = backImgView;
    this.cartFabIcon = cartFabIcon;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinatorArea = coordinatorArea;
    this.cuisineArea = cuisineArea;
    this.cuisinesTxt = cuisinesTxt;
    this.errorView = errorView;
    this.filterArea = filterArea;
    this.filterImage = filterImage;
    this.filterTxtView = filterTxtView;
    this.footerInclude = footerInclude;
    this.headerAddressTxt = headerAddressTxt;
    this.listArea = listArea;
    this.loading = loading;
    this.loadingData = loadingData;
    this.noDataTxt = noDataTxt;
    this.noLocationView = noLocationView;
    this.noOfServiceTxt = noOfServiceTxt;
    this.ratingArea = ratingArea;
    this.rootLayout = rootLayout;
    this.rvBanner = rvBanner;
    this.rvCuisinesList = rvCuisinesList;
    this.rvDataList = rvDataList;
    this.rvSeeAllDataList = rvSeeAllDataList;
    this.searchArea = searchArea;
    this.searchTxtView = searchTxtView;
    this.storeCounterArea = storeCounterArea;
    this.swipeRefresh = swipeRefresh;
    this.topArea = topArea;
    this.topSearchFilterArea = topSearchFilterArea;
    this.viewBg = viewBg;
  }

  @NonNull
  public static ActivityFoodDeliveryHome24Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Works like LayoutInflater: root supplies layout params and becomes the parent only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFoodDeliveryHome24Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // itself, e.g. with setContentView(binding.getRoot()).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityFoodDeliveryHome24Binding bind(@NonNull View view) {
    // Nothing is inflated here; the view must already come from activity_food_delivery_home_24.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFoodDeliveryHome24Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, so the layout id appears only in these two methods and
    // bind's.
    return ViewDataBinding.<ActivityFoodDeliveryHome24Binding>inflateInternal(inflater, R.layout.activity_food_delivery_home_24, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFoodDeliveryHome24Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFoodDeliveryHome24Binding>inflateInternal(inflater, R.layout.activity_food_delivery_home_24, null, false, component);
  }

  @Deprecated
  public static ActivityFoodDeliveryHome24Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding found for this layout id is of this type.
    return (ActivityFoodDeliveryHome24Binding)bind(component, view, R.layout.activity_food_delivery_home_24);
  }
}
