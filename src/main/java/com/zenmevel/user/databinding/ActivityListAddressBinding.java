/*
 * Gives typed access to the activity_list_address layout: a ProgressBar loader, a no-address
 * MTextView, a RecyclerView for the list, and the binding of an included general toolbar. The
 * inflate overloads create the tree and the bind overloads wrap an existing one. Calls without a
 * component use DataBindingUtil's default component and forward to the deprecated overloads, which
 * pass R.layout.activity_list_address to the ViewDataBinding base.
 */
package com.zenmevel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmevel.user.R;
import com.view.MTextView;

public abstract class ActivityListAddressBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final MTextView noAddressTxt;

  @NonNull
  public final RecyclerView rvAddressList;

  /**
   * Holds the nested binding of the included toolbar layout, not a View; reach its views through
   * this object's own fields.
   */
  @NonNull
  public final DesignToolbarGeneralBinding toolbarInclude;

  /**
   * The constructor receives the views in alphabetical order, and the subclass must pass its array
   * entries in that same order. Swapping two arguments of the same type would still compile but
   * would point a field at the wrong view.
   */
  public ActivityListAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar loader, MTextView noAddressTxt, RecyclerView rvAddressList,
      DesignToolbarGeneralBinding toolbarInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loader = loader;
    this.noAddressTxt = noAddressTxt;
    this.rvAddressList = rvAddressList;
    this.toolbarInclude = toolbarInclude;
  }

  @NonNull
  public static ActivityListAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityListAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is detached, with no parent and no attach, so the caller places the root view
    // itself.
    return ViewDataBinding.<ActivityListAddressBinding>inflateInternal(inflater, R.layout.activity_list_address, null, false, component);
  }

  @NonNull
  public static ActivityListAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityListAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated tree is added to root; otherwise
    // root only supplies layout parameters.
    return ViewDataBinding.<ActivityListAddressBinding>inflateInternal(inflater, R.layout.activity_list_address, root, attachToRoot, component);
  }

  public static ActivityListAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityListAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for the activity_list_address id and casts it to this type, so the view
    // must have been inflated from that layout.
    return (ActivityListAddressBinding)bind(component, view, R.layout.activity_list_address);
  }
}
