/*
 * Declares the typed view holder for the fresh notification fragment layout. It exposes the same
 * four views as the plain notification binding: an error view, a progress bar, an empty-state text
 * and a list. The constructor stores each view once from values a concrete subclass supplies. The
 * static bind and inflate overloads fill in the default component when the caller omits one. Each
 * ends in the library's bind or inflateInternal with R.layout.fragment_notification_fresh, and the
 * result is cast to this type.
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
import com.view.ErrorView;
import com.view.MTextView;

public abstract class FragmentNotificationFreshBinding extends ViewDataBinding {
  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final ProgressBar mProgressBar;

  @NonNull
  public final MTextView noDataTxt;

  @NonNull
  public final RecyclerView notificationRV;

  /**
   * _localFieldCount goes to the base class, which sizes its observable-field tracking from it.
   * The four views are kept without null checks.
   */
  public FragmentNotificationFreshBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ErrorView errorView, ProgressBar mProgressBar, MTextView noDataTxt,
      RecyclerView notificationRV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorView = errorView;
    this.mProgressBar = mProgressBar;
    this.noDataTxt = noDataTxt;
    this.notificationRV = notificationRV;
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static FragmentNotificationFreshBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root. Otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentNotificationFreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload with an explicit, possibly null component, through which the shorter bind overload
   * passes.
   */
  @Deprecated
  public static FragmentNotificationFreshBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentNotificationFreshBinding)bind(component, view, R.layout.fragment_notification_fresh);
  }

  @Deprecated
  @NonNull
  public static FragmentNotificationFreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentNotificationFreshBinding)inflateInternal(inflater, R.layout.fragment_notification_fresh, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * container.
   */
  @NonNull
  public static FragmentNotificationFreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Calls inflateInternal with a null root and false, which is the detached case the one-argument
   * overload relies on.
   */
  @Deprecated
  @NonNull
  public static FragmentNotificationFreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentNotificationFreshBinding)inflateInternal(inflater, R.layout.fragment_notification_fresh, null, false, component);
  }
}
