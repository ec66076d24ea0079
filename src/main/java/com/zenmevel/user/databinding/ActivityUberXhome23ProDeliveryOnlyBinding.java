/*
 * Exposes five views of the activity_uber_xhome_23_pro_delivery_only layout as final, non-null
 * fields: a data area, a recycler list, a header address text, a swipe-refresh wrapper and a top
 * area. The type is abstract, and its subclass finds the views and feeds them to the constructor.
 * Instances come from one of two routes: inflating the layout through inflate, or attaching to an
 * existing root view through bind. The short overloads supply DataBindingUtil's default component
 * to the deprecated long ones, and those delegate to ViewDataBinding.
 */
package com.zenmevel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmevel.user.R;
import com.zenvitor.files.MySwipeRefreshLayout;
import com.view.MTextView;

public abstract class ActivityUberXhome23ProDeliveryOnlyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dataArea;

  @NonNull
  public final RecyclerView dynamicHomeList23RecyclerView;

  @NonNull
  public final MTextView headerAddressTxt;

  @NonNull
  public final MySwipeRefreshLayout swipeRefresh;

  @NonNull
  public final LinearLayout topArea;

  /**
   * The views arrive already located, and each final field is set exactly once here, so the
   * binding cannot be repointed later; _localFieldCount tells the base class how many observed
   * fields the subclass tracks.
   */
  public ActivityUberXhome23ProDeliveryOnlyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout dataArea, RecyclerView dynamicHomeList23RecyclerView,
      MTextView headerAddressTxt, MySwipeRefreshLayout swipeRefresh, LinearLayout topArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataArea = dataArea;
    this.dynamicHomeList23RecyclerView = dynamicHomeList23RecyclerView;
    this.headerAddressTxt = headerAddressTxt;
    this.swipeRefresh = swipeRefresh;
    this.topArea = topArea;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root; with false, root only supplies
   * layout params, if it is non-null.
   */
  @NonNull
  public static ActivityUberXhome23ProDeliveryOnlyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUberXhome23ProDeliveryOnlyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUberXhome23ProDeliveryOnlyBinding>inflateInternal(inflater, R.layout.activity_uber_xhome_23_pro_delivery_only, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root view
   * in a hierarchy.
   */
  @NonNull
  public static ActivityUberXhome23ProDeliveryOnlyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUberXhome23ProDeliveryOnlyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityUberXhome23ProDeliveryOnlyBinding>inflateInternal(inflater, R.layout.activity_uber_xhome_23_pro_delivery_only, null, false, component);
  }

  /**
   * The view must come from an inflated activity_uber_xhome_23_pro_delivery_only layout, because
   * that layout id decides which binding class is built for it.
   */
  public static ActivityUberXhome23ProDeliveryOnlyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUberXhome23ProDeliveryOnlyBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityUberXhome23ProDeliveryOnlyBinding)bind(component, view, R.layout.activity_uber_xhome_23_pro_delivery_only);
  }
}
