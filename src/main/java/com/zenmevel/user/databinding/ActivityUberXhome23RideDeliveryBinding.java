/*
 * Provides typed, non-null access to twelve views of the activity_uber_xhome_23_ride_delivery
 * layout. These are a data area and a recycler list inside a swipe-refresh wrapper, and a top area
 * holding a header text, a round user image, tools title and subtitle texts, and a where-to area
 * with its text and a now button area and text. The abstract class receives the located views
 * through its constructor from a subclass. Callers get an instance by inflating the layout or by
 * binding an existing root view. The component-free overloads pass DataBindingUtil's default
 * component to the deprecated overloads, which delegate to ViewDataBinding.
 */
package com.zenmevel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmevel.user.R;
import com.zenvitor.files.MySwipeRefreshLayout;
import com.view.MTextView;
import com.view.SelectableRoundedImageView;

/**
 * Unlike the other home bindings, topArea and whereTOArea are RelativeLayout rather than
 * LinearLayout here, so code that casts or builds layout params for them must use the
 * RelativeLayout types.
 */
public abstract class ActivityUberXhome23RideDeliveryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dataArea;

  @NonNull
  public final RecyclerView dynamicHomeList23RecyclerView;

  @NonNull
  public final MTextView headerTxt;

  @NonNull
  public final LinearLayout nowBtnArea;

  @NonNull
  public final MTextView nowTxt;

  @NonNull
  public final MySwipeRefreshLayout swipeRefresh;

  @NonNull
  public final MTextView toolsSubTitleTxt;

  @NonNull
  public final MTextView toolsTitleTxt;

  @NonNull
  public final RelativeLayout topArea;

  @NonNull
  public final SelectableRoundedImageView userImgView;

  @NonNull
  public final RelativeLayout whereTOArea;

  @NonNull
  public final MTextView whereToTxt;

  /**
   * The twelve views must arrive in this parameter order, because each is stored once in a final
   * field with the same name and cannot be reassigned later; _localFieldCount is the number of
   * observed fields the subclass tracks.
   */
  public ActivityUberXhome23RideDeliveryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout dataArea, RecyclerView dynamicHomeList23RecyclerView,
      MTextView headerTxt, LinearLayout nowBtnArea, MTextView nowTxt,
      MySwipeRefreshLayout swipeRefresh, MTextView toolsSubTitleTxt, MTextView toolsTitleTxt,
      RelativeLayout topArea, SelectableRoundedImageView userImgView, RelativeLayout whereTOArea,
      MTextView whereToTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataArea = dataArea;
    this.dynamicHomeList23RecyclerView = dynamicHomeList23RecyclerView;
    this.headerTxt = headerTxt;
    this.nowBtnArea = nowBtnArea;
    this.nowTxt = nowTxt;
    this.swipeRefresh = swipeRefresh;
    this.toolsSubTitleTxt = toolsSubTitleTxt;
    this.toolsTitleTxt = toolsTitleTxt;
    this.topArea = topArea;
    this.userImgView = userImgView;
    this.whereTOArea = whereTOArea;
    this.whereToTxt = whereToTxt;
  }

  /**
   * When attachToRoot is true, the inflated tree joins root; otherwise root, if non-null, only
   * supplies layout params for the new root view.
   */
  @NonNull
  public static ActivityUberXhome23RideDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUberXhome23RideDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_uber_xhome_23_ride_delivery and returns the binding created for it, typed
    // through the explicit type argument.
    return ViewDataBinding.<ActivityUberXhome23RideDeliveryBinding>inflateInternal(inflater, R.layout.activity_uber_xhome_23_ride_delivery, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the returned root view is not attached anywhere and the caller must add
   * it to a hierarchy.
   */
  @NonNull
  public static ActivityUberXhome23RideDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUberXhome23RideDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUberXhome23RideDeliveryBinding>inflateInternal(inflater, R.layout.activity_uber_xhome_23_ride_delivery, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_uber_xhome_23_ride_delivery layout, because
   * this layout id selects which binding is created for it.
   */
  public static ActivityUberXhome23RideDeliveryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUberXhome23RideDeliveryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the layout id matching this class; a view from a different layout would
    // yield a different binding type.
    return (ActivityUberXhome23RideDeliveryBinding)bind(component, view, R.layout.activity_uber_xhome_23_ride_delivery);
  }
}
