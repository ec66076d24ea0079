/*
 * Gives typed, non-null access to five views of the activity_uber_xhome_23_pro_deliver_all layout:
 * a data area, a recycler list, a header address text, a swipe-refresh wrapper and a top area. The
 * class is abstract, and a concrete subclass locates the views and passes them to the constructor.
 * Callers get an instance either by inflating the layout through an inflate overload or by
 * wrapping an already inflated view with bind. The overloads without a component argument forward
 * to the deprecated ones using DataBindingUtil's default component, and those hand the work to
 * ViewDataBinding.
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

public abstract class ActivityUberXhome23ProDeliverAllBinding extends ViewDataBinding {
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
   * Each field is final and assigned once from views the subclass has already found, so a binding
   * keeps pointing at the same view objects for its whole life; _localFieldCount is the number of
   * observed fields the subclass tracks.
   */
  public ActivityUberXhome23ProDeliverAllBinding(Object _bindingComponent, View _root,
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
   * attachToRoot decides whether the inflated tree is added to root; when root is null, the XML
   * layout params have no parent to be resolved against.
   */
  @NonNull
  public static ActivityUberXhome23ProDeliverAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUberXhome23ProDeliverAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUberXhome23ProDeliverAllBinding>inflateInternal(inflater, R.layout.activity_uber_xhome_23_pro_deliver_all, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static ActivityUberXhome23ProDeliverAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUberXhome23ProDeliverAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUberXhome23ProDeliverAllBinding>inflateInternal(inflater, R.layout.activity_uber_xhome_23_pro_deliver_all, null, false, component);
  }

  /**
   * The view should be the root of an inflated activity_uber_xhome_23_pro_deliver_all layout,
   * because the layout id passed on selects which binding is created for it.
   */
  public static ActivityUberXhome23ProDeliverAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUberXhome23ProDeliverAllBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityUberXhome23ProDeliverAllBinding)bind(component, view, R.layout.activity_uber_xhome_23_pro_deliver_all);
  }
}
